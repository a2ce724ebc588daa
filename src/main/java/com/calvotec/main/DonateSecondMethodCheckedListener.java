/*
 * Handles a change to the WeChat box's checked state. Checking it sets payType to 1 and unchecks
 * Alipay. Unchecking it sets payType back to 0 and checks Alipay, so one of the two methods stays
 * selected.
 */
package com.calvotec.main;

import android.widget.CompoundButton;

/**
 * Listener for the WeChat checkbox check state.
 */
class DonateSecondMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final JuanZengActivity activity;

    DonateSecondMethodCheckedListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            activity.payType = 1;
            activity.wechatCheck.setChecked(true);
            activity.alipayCheck.setChecked(false);
        } else {
            activity.payType = 0;
            activity.alipayCheck.setChecked(true);
            activity.wechatCheck.setChecked(false);
        }
    }
}
