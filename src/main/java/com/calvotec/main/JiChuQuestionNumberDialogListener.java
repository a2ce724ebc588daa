/*
 * Handles the confirm button of the question-number dialog: it reads the number typed in the
 * dialog view's etnumber field, checks it against totalQuestions, maxQuestions and 1, and for an
 * accepted number sets currentQuestion, rewrites the title, shows a toast and reloads the question
 * on JiChuActivity.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class JiChuQuestionNumberDialogListener implements
        DialogInterface.OnClickListener {
    final JiChuActivity activity;
    private final View view;

    JiChuQuestionNumberDialogListener(JiChuActivity activity,
                                      View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        // The field is looked up in the dialog's own view and also stored on the activity as
        // questionInput.
        activity.questionInput = (EditText) view
                .findViewById(R.id.etnumber);
        String str = activity.questionInput.getText().toString().trim();
        int num;
        try {
            // Empty or non-numeric text makes parseInt throw NumberFormatException, caught at the
            // end, so nothing changes.
            num = Integer.parseInt(str);

            // The donation check uses the raw typed number before any range check, so any value of
            // 3 or more can open the dialog.
            if (!activity.donationEnabled && num >= 3) {
                activity.showDonationDialog();
            }

            // Numbers above totalQuestions are dropped with no message or reload.
            if (num > activity.totalQuestions) {
            } else {
                // Numbers between maxQuestions and totalQuestions are clamped to the last
                // question, which is loaded once.
                if (num > activity.maxQuestions) {
                    num = activity.maxQuestions;
                    activity.currentQuestion = num;
                    activity.titleText.setText("基础操作题（第"
                            + activity.currentQuestion + "/105题)");
                    String paperMax = "提示：最后一题";
                    Toast.makeText(activity.activity, paperMax, Toast.LENGTH_SHORT).show();
                    activity.loadQuestion();
                } else if (num < 1) {
                } else {
                    // Here num lies between 1 and maxQuestions, so typing 12 loads question 12;
                    // numbers below 1 fall into the empty branch above.
                    if (num <= activity.maxQuestions) {
                        activity.currentQuestion = num;
                        activity.titleText.setText("基础操作题（第"
                                + activity.currentQuestion + "/105题)");
                        String paperNum = "提示：您选择的是第" + num + "题试题！";
                        Toast.makeText(activity.activity, paperNum, Toast.LENGTH_SHORT).show();
                        activity.loadQuestion();
                    }
                }

            }
        } catch (Exception e) {
        }

    }
}
