/*
 * Dialog button handler that returns the comprehensive-question screen to the set held in
 * savedSet.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class ZongHeJumpConfirmListener implements DialogInterface.OnClickListener{
	final ZongHeActivity activity;

	ZongHeJumpConfirmListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
		// The title and load both read currentSet, so it must be set first or the previous set
		// would be reloaded.
		activity.currentSet = activity.savedSet;
		activity.titleView.setText("综合应用题（第" + activity.currentSet+ "/105题)");
		activity.loadQuestion();
		dialog.dismiss();
	}

}
