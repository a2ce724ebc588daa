/*
 * Dialog button handler on JianDanActivity that starts JuanZengActivity with an explicit intent.
 * It does not dismiss the dialog or finish JianDanActivity.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button listener that navigates to JuanZengActivity (donation screen).
 */
class JianDanDonateListener implements DialogInterface.OnClickListener {

    final JianDanActivity activity;

    JianDanDonateListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, JuanZengActivity.class);
        activity.startActivity(intent);
    }
}
