/*
 * Moves the multiple-choice screen back one question and clears the options. Unlike
 * NextItemListener, it does not store the position.
 */
package com.calvotec.main;

import android.view.View;

class PreviousItemListener implements View.OnClickListener{
	final SelectActivity activity;
	
	PreviousItemListener(SelectActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {

		// The check uses the id before the move, so stepping back from 10 still shows the dialog.
		if (!activity.donated && activity.currentId >= 10) {
			activity.showDonateDialog();
		}
		// On question 1 nothing moves, which keeps currentId at 1 or above.
		if (activity.currentId > 1) {
			activity.optionB.setChecked(false);
			activity.optionA.setChecked(false);
			activity.optionC.setChecked(false);
			activity.optionD.setChecked(false);
			activity.currentId--;
			activity.loadQuestion(String.valueOf(activity.currentId));

		}
		
	}
}
