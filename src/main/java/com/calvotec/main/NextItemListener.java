/*
 * Moves the multiple-choice screen to the next question, clears the four option buttons and stores
 * the new position in the "fc" preferences under "selectNum".
 */
package com.calvotec.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class NextItemListener implements View.OnClickListener{
	final SelectActivity activity;
	

	NextItemListener(SelectActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		// The check uses the id before the move. For example, if the user has not donated and is
		// on question 10, the dialog appears and the move to 11 still happens.
		if (!activity.donated && activity.currentId >= 10) {
			activity.showDonateDialog();
		}
		// The last item stays: there is none after totalQuestions.
		if (activity.currentId < activity.totalQuestions) {
			// The options are unchecked before the new question loads, so no answer carries over
			// from the previous one.
			activity.optionB.setChecked(false);
			activity.optionA.setChecked(false);
			activity.optionC.setChecked(false);
			activity.optionD.setChecked(false);
			activity.currentId++;
			activity.loadQuestion(String.valueOf(activity.currentId));
			// 存储观看到的进度
			SharedPreferences sp = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			// Stored after the increment, so the saved value is the question now showing.
			editor.putInt("selectNum", activity.currentId);
			editor.commit();

		} 
		
	}
	
}
