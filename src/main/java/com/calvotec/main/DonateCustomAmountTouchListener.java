package com.calvotec.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the custom amount input field.
 * Makes the EditText focusable in touch mode so keyboard can open.
 */
class DonateCustomAmountTouchListener implements View.OnTouchListener {

    final JuanZengActivity activity;

    DonateCustomAmountTouchListener(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the EditText still handles it and can
        // take focus.
        activity.otherAmount.setFocusableInTouchMode(true);
        return false;
    }
}
