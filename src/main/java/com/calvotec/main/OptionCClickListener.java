/*
 * Handles a tap on option C. It shows the result area, unchecks the other three options, and
 * compares "C" with the current answer to mark or unmark the question as wrong.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.RadioGroup;

class OptionCClickListener implements View.OnClickListener{
	final SelectActivity activity;

	OptionCClickListener(SelectActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// RadioGroup.VISIBLE is the VISIBLE constant inherited from View.
		activity.resultLayout.setVisibility(RadioGroup.VISIBLE);
		activity.optionB.setChecked(false);
		activity.optionA.setChecked(false);
		activity.optionD.setChecked(false);

		// The result is only set here, so the answer field must already hold the current
		// question's letter and must not be null.
		if (activity.answer.equals("C")) {
			activity.resultView.setText("正确");
			// 做对了就撤销之前可能会做错得记录
			activity.unmarkWrongItem(String.valueOf(activity.currentId));
		} else {
			activity.resultView.setText("错误，正确答案为：" + activity.answer);
			// 做错了就标记着 以便之后的统计工作
			activity.markWrongItem(String.valueOf(activity.currentId));
		}
	}
}
