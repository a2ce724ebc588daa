package com.calvotec.main;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runnable that initiates an Alipay payment.
 * Calls payV2() on the PayTask,
 * then sends the result back via the activity's handler.
 */
class AlipayPayRunnable implements Runnable {

    final JuanZengActivity activity;
    private final String orderInfo;

    AlipayPayRunnable(JuanZengActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 returns only after the payment flow ends. This runnable must therefore run off the
        // main thread, and it hands the result back through the handler.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        // DonateResultHandler acts only on what == 1, and it reads obj as this result map.
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
