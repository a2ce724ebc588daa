package com.calvotec.main;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener for the exit button on the main screen.
 * Shows a confirmation AlertDialog ("您确定要退出吗？") with
 * 确定 (System.exit) and 取消 (dismiss) buttons.
 */
class MainExitClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every tap. 确定 ends the whole process, while 取消 only closes the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("您确定要退出吗？")
                .setPositiveButton("确定", new MainExitConfirmListener(this))
                .setNegativeButton("取消", new MainExitCancelListener(this))
                .create();
        dialog.show();
    }
}
