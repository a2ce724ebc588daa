package com.calvotec.main;

import android.content.DialogInterface;

/**
 * Click listener for the Cancel button in the jump dialog.
 * Simply dismisses the dialog.
 */
class JianDanCancelDialogListener implements DialogInterface.OnClickListener {

    final JianDanActivity activity;

    JianDanCancelDialogListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This only closes the dialog. The current question stays the same, and the entered number
        // is not read.
        dialog.dismiss();
    }
}
