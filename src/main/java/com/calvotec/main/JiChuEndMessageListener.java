/*
 * Dialog button handler that only shows a short toast over the JiChu activity; it does not dismiss
 * the dialog itself.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.widget.Toast;

class JiChuEndMessageListener implements DialogInterface.OnClickListener {
    final JiChuActivity activity;

    JiChuEndMessageListener(JiChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }
}
