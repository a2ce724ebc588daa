package com.calvotec.main;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for the settings button on the main screen.
 * Navigates to SetActivity.
 */
class MainSettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The main screen is not finished here and stays below SetActivity.
        Intent intent = new Intent();
        intent.setClass(activity, SetActivity.class);
        activity.startActivity(intent);
    }
}
