/*
 * Dialog button handler that closes JuanZengActivity with finish(), whichever button index it is
 * given.
 */
package com.calvotec.main;

import android.content.DialogInterface;

/**
 * Dialog button listener that finishes the donation screen.
 */
class DonateExitDialogListener implements DialogInterface.OnClickListener {

    final JuanZengActivity activity;

    DonateExitDialogListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
