package com.calvotec.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Click listener for the "next" button.
 * Increments current question and reloads.
 */
class JianDanNextListener implements View.OnClickListener {

    final JianDanActivity activity;

    JianDanNextListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The increment comes first, so the donation check and the saved index both use the new
        // position.
        activity.currentQuestion++;

        // Show donation dialog from question 3 on if not donated
        if (!activity.donationOpen && activity.currentQuestion >= 3) {
            activity.showDonateDialog();
        }

        // Save current question index to SharedPreferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit();
        // The saved value is clamped to maxQuestion. A tap on the last question therefore stores
        // maxQuestion, not maxQuestion + 1.
        editor.putInt("jiandanNum", Math.min(activity.currentQuestion, activity.maxQuestion));
        editor.commit();

        // Clamping comes after saving. At the last question the index returns to maxQuestion, and
        // that question reloads.
        if (activity.currentQuestion > activity.maxQuestion) {
            activity.currentQuestion = activity.maxQuestion;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_SHORT).show();
        }

        activity.titleText.setText("简单应用题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
    }
}
