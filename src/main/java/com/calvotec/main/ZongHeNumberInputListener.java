/*
 * Handles confirmation of the jump dialog on the comprehensive-question screen. It parses the
 * typed number and moves to that set when it lies in range. A number above defaultSets but not
 * above totalSets is cut to defaultSets.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ZongHeNumberInputListener implements DialogInterface.OnClickListener{
	private final View view;

	final ZongHeActivity activity;

	ZongHeNumberInputListener(ZongHeActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The field is found inside the dialog's own view and also stored on the activity as
		// searchInput.
		activity.searchInput = (EditText) view.findViewById(R.id.etnumber);
		String content = activity.searchInput.getText().toString().trim();
		// Any exception here, including a non-numeric or empty entry, is swallowed, so the dialog
		// just closes and the current set stays.
		try {
			int number = Integer.parseInt(content);
			// The donate dialog is checked before any range test, so a value such as 500 can show
			// it even when no jump follows.
			if (!activity.donated && number >= 3) {
				activity.showDonateDialog();
			}
			// Values above totalSets, and any value below 1, match no branch and are ignored.
			if (number <= activity.totalSets) {
				// if大于默认题数 就只取默认最大值
				if (number > activity.defaultSets) {
					// For example, with defaultSets 105 and totalSets 200, an entry of 150 lands
					// on set 105 with a "last question" toast.
					number = activity.defaultSets;
					activity.currentSet = number;
					activity.titleView
							.setText("综合应用题（第" + activity.currentSet
									+ "/105题)");
					Toast.makeText(activity.activity, "提示：最后一题",
							Toast.LENGTH_SHORT).show();
					activity.loadQuestion();
				} else if (number >= 1 && number <= activity.defaultSets) {
					// if把所要跳的题目赋值给 当前题
					activity.currentSet = number;
					activity.titleView
							.setText("综合应用题（第" + activity.currentSet
									+ "/105题)");
					Toast.makeText(activity.activity,
							"提示：您选择的是第" + number + "题试题！",
							Toast.LENGTH_SHORT).show();
					activity.loadQuestion();
				}
			}
		} catch (Exception e) {
		}
	}
	
}
