/*
 * Moves the comprehensive-question screen to the next set. It stores the position under
 * "zongheNum" in the "fc" preferences and stops at the last set with a toast.
 */
package com.calvotec.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ZongHeNextListener implements View.OnClickListener{
	final ZongHeActivity activity;

	ZongHeNextListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		// The increment happens before any check, so the donate test and the bound test both see
		// the new value.
		activity.currentSet++;
		// For example, if the user has not donated, going from set 2 to 3 shows the dialog, and
		// the move still completes.
		if (!activity.donated && activity.currentSet >= 3) {
			activity.showDonateDialog();
		}
		// 存储观看到的进度
		SharedPreferences sp = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Saved as the clamp below leaves it, so it never holds more than defaultSets.
		editor.putInt("zongheNum", Math.min(activity.currentSet, activity.defaultSets));
		editor.commit();

		// With defaultSets = D, a click on set D makes currentSet D+1, stores D, then clamps back
		// to D and reloads the same set.
		if (activity.currentSet > activity.defaultSets) {
			activity.currentSet = activity.defaultSets;
			Toast
					.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_SHORT)
					.show();
		}
		// The title always shows 105 as the total, whatever defaultSets holds.
		activity.titleView.setText("综合应用题（第" + activity.currentSet+ "/105题)");
		activity.loadQuestion();
		
	}

}
