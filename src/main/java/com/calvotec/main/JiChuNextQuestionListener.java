/*
 * Click handler for the next JiChu question: it advances currentQuestion, may open the donation
 * dialog, saves the position under jichuNum in the fc preferences, clamps at maxQuestions and
 * refreshes title and question.
 */
package com.calvotec.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class JiChuNextQuestionListener implements View.OnClickListener {
    final JiChuActivity activity;

    JiChuNextQuestionListener(JiChuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentQuestion++;
        // Without donations enabled, every move that lands on question 3 or later opens the
        // donation dialog, yet the move still proceeds.
        if (!activity.donationEnabled && activity.currentQuestion >= 3) {
            activity.showDonationDialog();
        }

        SharedPreferences appspf = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appspf.edit();
        // Saved as the clamp below leaves it, so a resume never lands past the last question.
        editor.putInt("jichuNum", Math.min(activity.currentQuestion, activity.maxQuestions));
        // commit writes the preference synchronously before the clamp and reload.
        editor.commit();

        // Past the end: with maxQuestions 105 on question 105, the click makes 106, saves 105,
        // resets to 105 and shows a toast.
        if (activity.currentQuestion > activity.maxQuestions) {


            activity.currentQuestion = activity.maxQuestions;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_SHORT).show();
        }
        activity.titleText.setText("基础操作题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
    }
}
