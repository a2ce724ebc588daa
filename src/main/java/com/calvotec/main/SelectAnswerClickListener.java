/*
 * Handles the answer button for SelectActivity. It reveals the result area, unchecks options A to
 * C, and grades by comparing the stored answer with D.
 */
package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the answer button.
 * Shows the correct/wrong result and marks/unmarks the item as wrong.
 */
class SelectAnswerClickListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectAnswerClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.optionB.setChecked(false);
        activity.optionC.setChecked(false);
        activity.optionA.setChecked(false);
        // On a match, it calls unmarkWrongItem; otherwise it calls markWrongItem. Both receive
        // currentId as a string, and the miss text names the stored answer.
        if (activity.answer.equals("D")) {
            activity.resultView.setText("正确");
            activity.unmarkWrongItem(String.valueOf(activity.currentId));
        } else {
            activity.resultView.setText("错误，正确答案为：" + activity.answer);
            activity.markWrongItem(String.valueOf(activity.currentId));
        }
    }
}
