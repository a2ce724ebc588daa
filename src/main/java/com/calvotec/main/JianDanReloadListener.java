package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the "jump" button.
 * Opens the question-jump dialog.
 */
class JianDanReloadListener implements View.OnClickListener {

    final JianDanActivity activity;

    JianDanReloadListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only opens the jump dialog; no question is loaded here.
        activity.showJumpDialog();
    }
}
