/*
 * Keeps JuanZengActivity's amount in step with the custom amount field. Before each edit, it
 * clears the selection and white text from all four preset buttons and colours the field red.
 * After each edit, it parses the field into amount and rewrites the pay button label. If the field
 * is empty, it instead shows a prompt toast and falls back to 8.
 */
package com.calvotec.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * TextWatcher for the custom donation amount input field.
 * Updates the amount when the user types a custom value.
 * Deselects all preset amount buttons when typing.
 */
class DonateCustomAmountWatcher implements TextWatcher {

    final JuanZengActivity activity;

    DonateCustomAmountWatcher(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting the last character takes the else branch, so an emptied field gives amount 8
        // and a label showing 8.
        if (activity.otherAmount.getText().toString().length() > 0) {
            // For example, typing 25 sets amount to 25 and the label shows 25.
            activity.amount = Integer.parseInt(activity.otherAmount.getText().toString());
        } else {
            Toast.makeText(activity, "请自定义打赏金额，谢谢", Toast.LENGTH_LONG).show();
            activity.amount = 8;
        }
        activity.payView.setText("立即打赏\t" + activity.amount + "元");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every edit, so any typing drops the preset highlight that the
        // DonateAmount listeners set.
        activity.amount10Button.setSelected(false);
        activity.amount15Button.setSelected(false);
        activity.amount20Button.setSelected(false);
        activity.amount30Button.setSelected(false);
        activity.amount10Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount15Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount20Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.amount30Button.setTextColor(activity.getResources().getColor(R.color.blue_500));
        activity.otherAmount.setTextColor(activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No action needed
    }
}
