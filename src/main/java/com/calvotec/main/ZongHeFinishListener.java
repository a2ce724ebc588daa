/*
 * Click handler that closes the comprehensive-question screen by calling finish on it.
 */
package com.calvotec.main;

import android.view.View;

class ZongHeFinishListener implements View.OnClickListener{
	final ZongHeActivity activity;

	ZongHeFinishListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
