/*
 * Handles a tap on the Alipay option. It sets payType to 0, checks the Alipay box and unchecks
 * WeChat, so only one payment method is shown as chosen.
 */
package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the Alipay payment option.
 */
class DonateFirstMethodClickListener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateFirstMethodClickListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payType = 0;
        activity.alipayCheck.setChecked(true);
        activity.wechatCheck.setChecked(false);
    }
}
