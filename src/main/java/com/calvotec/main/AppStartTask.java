package com.calvotec.main;

import android.content.Intent;

class AppStartTask implements Runnable {
    final AppStart appStart;

    AppStartTask(AppStart appStart) {
        this.appStart = appStart;
    }

	public void run() {
		try {
			// The database copy must finish before the main screen starts. finish() then drops the
			// start screen from the back stack.
			appStart.copyDatabaseIfNeeded();// 启动主界面
			Intent mainIntent = new Intent(appStart, MainActivity.class);
			appStart.startActivity(mainIntent);
			appStart.finish();
		} catch (Exception e) {
			e.printStackTrace();
			// The main screen cannot start, so the start screen closes instead of staying up.
			appStart.finish();
		}
	}
}
