/*
 * Handles a tap on the WeChat option. It sets payType to 1, checks the WeChat box and unchecks
 * Alipay, mirroring the Alipay click handler.
 */
package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the WeChat payment option.
 */
class DonateSecondMethodClickListener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateSecondMethodClickListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 1;
        activity.wechatCheck.setChecked(true);
        activity.alipayCheck.setChecked(false);
    }
}
