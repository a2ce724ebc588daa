package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

/**
 * Click listener for the "previous" button.
 * Decrements current question and reloads.
 */
class JianDanPrevListener implements View.OnClickListener {

    final JianDanActivity activity;

    JianDanPrevListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the next button, this saves nothing to preferences.
        activity.currentQuestion--;

        // Show donation dialog from question 3 on if not donated
        if (!activity.donationOpen && activity.currentQuestion >= 3) {
            activity.showDonateDialog();
        }

        // At question 1 a tap briefly makes the index 0, which skips the donation check, and then
        // resets it to 1.
        if (activity.currentQuestion < 1) {
            activity.currentQuestion = 1;
            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_SHORT).show();
        }

        activity.titleText.setText("简单应用题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
    }
}
