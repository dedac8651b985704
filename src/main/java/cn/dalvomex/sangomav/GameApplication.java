/*
 * Application entry point that only runs QuickSdkApplication's own onCreate startup.
 */
package cn.dalvomex.sangomav;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
