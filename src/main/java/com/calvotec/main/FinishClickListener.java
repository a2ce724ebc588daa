/*
 * Click handler that closes the multiple-choice screen by calling finish on it.
 */
package com.calvotec.main;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final SelectActivity activity;
	
	FinishClickListener(SelectActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
