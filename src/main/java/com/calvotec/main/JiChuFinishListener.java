/*
 * Click handler that closes the JiChu question screen by calling finish on its activity.
 */
package com.calvotec.main;

import android.view.View;

class JiChuFinishListener implements View.OnClickListener {
    final JiChuActivity activity;

    JiChuFinishListener(JiChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
