/*
 * Dialog button handler for the JiChu screen that closes the dialog whose button was pressed and
 * does nothing more.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class JiChuCancelDialogListener implements
		DialogInterface.OnClickListener {
    final JiChuActivity activity;

    JiChuCancelDialogListener(JiChuActivity activity) {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
