package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the close button on ReDoActivity.
 * Calls finish() to close the error-question screen.
 */
class ReDoCloseClickListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoCloseClickListener(ReDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only finishes the screen; the SelectItem flags are untouched.
        activity.finish();
    }
}
