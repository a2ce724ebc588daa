/*
 * Dialog button handler that resumes at the saved question: it copies savedProgress into
 * currentQuestion, rewrites the title with that number and reloads the question before dismissing.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class JiChuGoToQuestionListener implements DialogInterface.OnClickListener {
    final JiChuActivity activity;

    JiChuGoToQuestionListener(JiChuActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.currentQuestion = activity.savedProgress;
        activity.titleText.setText("基础操作题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
        dialog.dismiss();
    }
}
