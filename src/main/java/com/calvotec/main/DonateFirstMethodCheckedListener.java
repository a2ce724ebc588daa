/*
 * Handles a change to the Alipay box's checked state. Whether the box becomes checked or
 * unchecked, it sets payType to 0, re-checks the Alipay box and unchecks WeChat, so the Alipay box
 * ends up checked either way.
 */
package com.calvotec.main;

import android.widget.CompoundButton;

/**
 * Listener for the Alipay checkbox check state.
 */
class DonateFirstMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final JuanZengActivity activity;

    DonateFirstMethodCheckedListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            activity.payType = 0;
            activity.alipayCheck.setChecked(true);
            activity.wechatCheck.setChecked(false);
        } else {
            activity.payType = 0;
            activity.alipayCheck.setChecked(true);
            activity.wechatCheck.setChecked(false);
        }
    }
}
