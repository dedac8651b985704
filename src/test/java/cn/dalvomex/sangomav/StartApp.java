/*
 * Runs the app startup under Robolectric and prints the application class and label, the activity
 * and whether it is INSTANCE, and what the loading image shows. It asserts nothing, so it passes
 * whenever startup does not throw.
 */
package cn.dalvomex.sangomav;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would (GameApplication, then the launcher activity) and prints what it
 * shows: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through resume, so onCreate has set INSTANCE and started the
        // animation before anything is printed.
        MainQuickActivity activity = Robolectric.buildActivity(MainQuickActivity.class).setup().get();
        ImageView loading = (ImageView) activity.findViewById(R.id.qk_img_loading);
        AnimationDrawable frames = (AnimationDrawable) loading.getDrawable();
        System.out.println("application: " + app.getClass().getName() + " \""
                + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "\"");
        System.out.println("activity:    " + activity + (MainQuickActivity.INSTANCE == activity ? " (INSTANCE)" : ""));
        // getResourceName prints the view id as package:type/entry rather than its number.
        System.out.println("shows:       " + activity.getResources().getResourceName(loading.getId())
                + ", background " + loading.getBackground().getClass().getSimpleName()
                + ", animation of " + frames.getNumberOfFrames() + " frames, running: " + frames.isRunning());
    }
}
