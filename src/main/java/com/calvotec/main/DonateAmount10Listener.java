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
        activity.amount = 10;
        activity.payView.setText("立即打赏\t10元");
        activity.amount2Button.setSelected(true);
        activity.amount1Button.setSelected(false);
        activity.amount3Button.setSelected(false);
        activity.amount4Button.setSelected(false);
        activity.amount2Button.setTextColor(activity.getResources().getColor(R.color.white));
        activity.amount1Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount3Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount4Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
    }
}
