/*
 * Click handler that asks the comprehensive-question screen to show its jump dialog.
 */
package com.calvotec.main;

import android.view.View;

class ZongHeRefreshListener implements View.OnClickListener{
	final ZongHeActivity activity;

	ZongHeRefreshListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		activity.showJumpDialog();
	}
	
}
