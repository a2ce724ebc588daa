/*
 * Dialog button handler for the comprehensive-question screen whose only action is to dismiss its
 * dialog.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class ZongHeDismissListener implements DialogInterface.OnClickListener{
	final ZongHeActivity activity;

	ZongHeDismissListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton){
		dialog.dismiss();
	}
}
