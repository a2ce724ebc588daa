/*
 * Handles the confirm button of JianDanActivity's jump dialog. It reads a number from the dialog's
 * etnumber field and may raise the donate dialog before moving to the chosen question. Numbers
 * above maxQuestion but within totalQuestions are clamped to maxQuestion, with a last-question
 * toast. Numbers from 1 to maxQuestion are used as given. In both cases it sets currentQuestion,
 * updates the title, then calls loadQuestion().
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Click listener for the OK button in the jump-to-question dialog.
 * Reads the entered question number and navigates to that question.
 */
class JianDanJumpDialogListener implements DialogInterface.OnClickListener {

    final JianDanActivity activity;
    /**
     * Holds the dialog's inflated layout, so the input field can be looked up when the button is
     * clicked.
     */
    private final View view;

    JianDanJumpDialogListener(JianDanActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.numberInput = (EditText) view.findViewById(R.id.etnumber);
        String input = activity.numberInput.getText().toString().trim();
        try {
            int num = Integer.parseInt(input);

            // This check runs before the range checks, so a number above totalQuestions still
            // raises the donate dialog when donation is not open, even though no jump follows.
            if (!activity.donationOpen && num >= 3) {
                activity.showDonateDialog();
            }

            if (num <= activity.totalQuestions) {
                int target = num;
                if (num > activity.maxQuestion) {
                    target = activity.maxQuestion;
                    activity.currentQuestion = target;
                    activity.titleText.setText("简单应用题（第" + activity.currentQuestion + "/105题)");
                    Toast.makeText(activity.activity, "提示：最后一题", Toast.LENGTH_SHORT).show();
                    activity.loadQuestion();
                } else if (target >= 1 && target <= activity.maxQuestion) {
                    activity.currentQuestion = target;
                    activity.titleText.setText("简单应用题（第" + activity.currentQuestion + "/105题)");
                    Toast.makeText(activity.activity, "提示：您选择的是第" + target + "题试题！", Toast.LENGTH_SHORT).show();
                    activity.loadQuestion();
                }
            }
        } catch (Exception e) {
            // Invalid input - ignore silently
        }
    }
}
