/*
 * Dialog button handler for the selection screen that only dismisses the dialog it was pressed on.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
	final SelectActivity activity;
	CancelDialogListener(SelectActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton){
		dialog.dismiss();
	}
}
