/*
 * Negative button handler for the exit confirmation dialog; it dismisses the dialog and leaves
 * MainActivity as it was.
 */
package com.calvotec.main;

import android.content.DialogInterface;

/**
 * 取消 button: dismisses the confirmation dialog.
 */
class MainExitCancelListener implements DialogInterface.OnClickListener {

    final MainExitClickListener listener;

    MainExitCancelListener(MainExitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
