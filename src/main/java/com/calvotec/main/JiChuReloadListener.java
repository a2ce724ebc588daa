/*
 * Click handler that asks the JiChu activity to show its jump dialog through showJumpDialog.
 */
package com.calvotec.main;

import android.view.View;

class JiChuReloadListener implements View.OnClickListener {
    final JiChuActivity activity;

    JiChuReloadListener(JiChuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showJumpDialog();
    }
}
