/*
 * Dialog button handler for the comprehensive-question screen that only dismisses the dialog it
 * was pressed on.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class ZongHeCancelListener implements DialogInterface.OnClickListener{
	final ZongHeActivity activity;

	ZongHeCancelListener(ZongHeActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
