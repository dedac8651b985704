/*
 * Shows the loading layout and starts its frame animation.
 */
package cn.dalvomex.sangomav;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The launcher activity. QuickSDKMethods posts every call to INSTANCE, which onCreate sets.
 */
public class MainQuickActivity extends Activity {
    public static MainQuickActivity INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate overwrites this, so it holds the most recently created activity.
        INSTANCE = this;
        // 加载界面
        setContentView(R.layout.qk_game_view_loading);
        // The cast below requires this image's drawable to be an AnimationDrawable, or onCreate
        // throws ClassCastException.
        ImageView loading = findViewById(R.id.qk_img_loading);
        ((AnimationDrawable) loading.getDrawable()).start();
    }
}
