/*
 * Robolectric test that starts the launcher activity and checks that onCreate publishes it and
 * starts the loading animation.
 */
package cn.dalvomex.sangomav;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainQuickActivityTest {

    @Test
    public void startShowsTheLoadingAnimation() {
        // Robolectric builds the application class named in the manifest, so this checks that
        // GameApplication is declared there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // setup() runs create through resume and makes the window visible, which the isShown check
        // below needs.
        MainQuickActivity activity = Robolectric.buildActivity(MainQuickActivity.class).setup().get();
        assertSame(activity, MainQuickActivity.INSTANCE);
        ImageView loading = (ImageView) activity.findViewById(R.id.qk_img_loading);
        assertTrue(loading.isShown());
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
    }
}
