/*
 * Dialog button handler that opens JuanZengActivity from the JiChu screen with an explicit intent.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.content.Intent;

class JiChuDonateDialogListener implements
		DialogInterface.OnClickListener {
    final JiChuActivity activity;

    JiChuDonateDialogListener(JiChuActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// The JiChu activity serves as the context for the explicit target class.
		intent.setClass(activity, JuanZengActivity.class);
		activity.startActivity(intent);
	}
}
