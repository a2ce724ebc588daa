/*
 * Moves the comprehensive-question screen back one set and stops at set 1 with a toast. It does
 * not store the position.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

class ZongHePreviousListener implements View.OnClickListener{
	final ZongHeActivity activity;

	ZongHePreviousListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		activity.currentSet--;
		// The check runs after the decrement. For example, going from 4 to 3 shows the dialog,
		// while going from 3 to 2 does not.
		if (!activity.donated && activity.currentSet >= 3) {
			activity.showDonateDialog();
		}
		// Clicking on set 1 drops currentSet to 0, which is lifted back to 1 here and the same set
		// reloads.
		if (activity.currentSet < 1) {
			activity.currentSet = 1;
			Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_SHORT)
					.show();
		}
		activity.titleView.setText("综合应用题（第" + activity.currentSet+ "/105题)");
		activity.loadQuestion();
	}

	
}
