package com.calvotec.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Confirm handler for the jump-to-number dialog; the donate prompt does not stop the jump.
 */
class NumberInputConfirmListener implements DialogInterface.OnClickListener{
	private final View view;

	final SelectActivity activity;

	NumberInputConfirmListener(SelectActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	public void onClick(DialogInterface dialog, int which) {
		EditText etnumber = (EditText) view.findViewById(R.id.etnumber);
		String numberStr = etnumber.getText().toString().trim();
		int number;
		try {
			number = Integer.parseInt(numberStr);
		} catch (NumberFormatException e) {
			// Empty or non-numeric input is ignored and the question on screen stays.
			return;
		}
		// No row holds a number outside 1..totalQuestions: it is ignored too.
		if (number < 1 || number > activity.totalQuestions) {
			return;
		}
		if (!activity.donated && number >= 10) {
			activity.showDonateDialog();
		}
		activity.currentId = number;
		activity.loadQuestion(String.valueOf(activity.currentId));
	
	}
	
}
