/*
 * Handles a tap on the 20 preset. It stores 20 as the activity's amount and updates the pay button
 * label to match. Only the 20 button ends up selected and white, and the other three presets
 * return to unselected blue text.
 */
package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the 20 yuan donation amount button.
 * Sets amount to 20 and updates the donate button text.
 */
class DonateAmount20Listener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateAmount20Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A later edit of the custom amount field replaces this value and clears the selection
        // made below.
        activity.amount = 20;
        activity.payView.setText("立即打赏\t20元");
        activity.amount10Button.setSelected(false);
        activity.amount15Button.setSelected(false);
        activity.amount20Button.setSelected(true);
        activity.amount30Button.setSelected(false);
        activity.amount10Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount20Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.amount30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
