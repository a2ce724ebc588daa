/*
 * Reacts to a payment result map sent as message 1, the code AlipayPayRunnable uses. It wraps the
 * map in a PayResult and compares the status with 9000. On a match, it sets the donation flag in
 * the fc preferences to open, shows a thanks toast and starts PCActivity; otherwise it shows a
 * failure toast.
 */
package com.calvotec.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvotec.model.PayResult;

import java.util.Map;

/**
 * Handler for Alipay payment results.
 * Handles messages with what == 1
 * to process payment success/failure.
 */
class DonateResultHandler extends Handler {

    final JuanZengActivity activity;

    DonateResultHandler(JuanZengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any what other than 1 are ignored.
        switch (msg.what) {
            case 1:
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    SharedPreferences.Editor editor = activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit();
                    // MainMenuItemClickListener reads this same fc key to unlock its PCActivity
                    // entry. commit() writes synchronously, so the flag is stored before
                    // PCActivity is started.
                    editor.putString("donation", "open");
                    editor.commit();
                    Toast.makeText(activity, "支付成功,谢谢您的爱", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(activity, PCActivity.class);
                    activity.startActivity(intent);
                } else {
                    // 支付失败
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
