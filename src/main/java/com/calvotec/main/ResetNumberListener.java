/*
 * Dialog button handler that returns the selection screen to the position held in savedNum.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class ResetNumberListener implements DialogInterface.OnClickListener {
	final SelectActivity activity;

	ResetNumberListener(SelectActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		// currentId is set before loading, so later previous and next clicks count from the
		// restored question.
		activity.currentId = activity.savedNum;
		activity.loadQuestion(String.valueOf(activity.savedNum));
		dialog.dismiss();
	}
}
