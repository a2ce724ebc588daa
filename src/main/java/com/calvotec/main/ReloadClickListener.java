/*
 * Click handler that asks the selection screen to show its jump dialog.
 */
package com.calvotec.main;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final SelectActivity activity;
	
	ReloadClickListener(SelectActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.showJumpDialog();
	}

}
