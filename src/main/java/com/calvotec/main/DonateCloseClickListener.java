package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the close button on JuanZengActivity.
 * Calls finish() to close the donation screen.
 */
class DonateCloseClickListener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateCloseClickListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only closes the donation screen. Nothing chosen here is stored.
        activity.finish();
    }
}
