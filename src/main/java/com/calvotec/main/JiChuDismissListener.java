/*
 * Dialog button handler for the JiChu screen whose only action is dismissing the dialog that
 * delivered the click.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class JiChuDismissListener implements DialogInterface.OnClickListener {
    final JiChuActivity activity;

    JiChuDismissListener(JiChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
