/*
 * Click handler that closes the settings screen by calling finish on it.
 */
package com.calvotec.main;

import android.view.View;

class SetFinishClickListener implements View.OnClickListener{
	final SetActivity activity;
	
	SetFinishClickListener(SetActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
