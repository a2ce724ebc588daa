package com.calvotec.main;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the back button on PCActivity.
 * Navigates back to MainActivity.
 */
class PcBackClickListener implements View.OnClickListener {

    final PCActivity activity;

    PcBackClickListener(PCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This starts MainActivity rather than calling finish(), so PCActivity is not closed here.
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
