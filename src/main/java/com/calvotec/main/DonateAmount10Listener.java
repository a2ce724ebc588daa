/*
 * Handles a tap on the 10 preset on JuanZengActivity. It writes 10 into the activity's shared
 * amount field and shows it on the pay button label. It marks only the 10 button as selected, with
 * white text, and resets the other three presets to blue text.
 */
package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the 10 yuan donation amount button.
 * Sets amount to 10 and updates the donate button text.
 */
class DonateAmount10Listener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateAmount10Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This overwrites whatever DonateCustomAmountWatcher last parsed, so whichever control was
        // touched last sets the amount.
        activity.amount = 10;
        activity.payView.setText("立即打赏\t10元");
        activity.amount10Button.setSelected(true);
        activity.amount15Button.setSelected(false);
        activity.amount20Button.setSelected(false);
        activity.amount30Button.setSelected(false);
        activity.amount10Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.amount15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount20Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
