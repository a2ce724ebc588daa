/*
 * Dialog button handler on the selection screen that opens JuanZengActivity.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.content.Intent;

class DonateIntentListener implements DialogInterface.OnClickListener {
	final SelectActivity activity;

	DonateIntentListener(SelectActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton){
		// An explicit intent built with setClass, so it can only start that activity inside this
		// app.
		Intent i = new Intent();
		i.setClass(activity, JuanZengActivity.class);
		activity.startActivity(i);
	}

}
