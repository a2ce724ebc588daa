/*
 * Click handler that steps back one JiChu question, clamping at 1 and refreshing the title and
 * question.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

class JiChuPrevQuestionListener implements View.OnClickListener {
    final JiChuActivity activity;

    JiChuPrevQuestionListener(JiChuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentQuestion--;

        // The donation check runs before the clamp, so stepping from 4 to 3 still opens the
        // dialog.
        if (!activity.donationEnabled && activity.currentQuestion >= 3) {
            activity.showDonationDialog();
        }
        // From question 1 the decrement gives 0, which is reset to 1 with a toast.
        if (activity.currentQuestion < 1) {
            activity.currentQuestion = 1;
            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_SHORT).show();
        }
        activity.titleText.setText("基础操作题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
    }
}
