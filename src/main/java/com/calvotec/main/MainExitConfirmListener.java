/*
 * Positive button handler for the exit confirmation dialog. It dismisses the dialog, then calls
 * System.exit(0), which ends the whole process rather than one activity.
 */
package com.calvotec.main;

import android.content.DialogInterface;

/**
 * 确定 button: dismisses dialog and calls System.exit(0).
 */
class MainExitConfirmListener implements DialogInterface.OnClickListener {

    final MainExitClickListener listener;

    MainExitConfirmListener(MainExitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        System.exit(0);
    }
}
