package com.calvotec.main;

import android.view.View;

/**
 * Click listener for the 15 yuan donation amount button.
 * Sets amount to 15 and updates the donate button text.
 */
class DonateAmount15Listener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonateAmount15Listener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = 15;
        activity.payView.setText("立即打赏\t15元");
        activity.amount2Button.setSelected(false);
        activity.amount1Button.setSelected(true);
        activity.amount3Button.setSelected(false);
        activity.amount4Button.setSelected(false);
        activity.amount2Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount1Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.amount3Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount4Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
