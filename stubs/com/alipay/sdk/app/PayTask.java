package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for the Alipay SDK's PayTask, which can't be had here. No payment service
 * stands behind it, so every payment comes back unpaid; only a test's own call to
 * answerPaidForTest makes it answer paid (resultStatus 9000).
 */
public class PayTask {

	private static boolean paidForTest = false;

	public PayTask(Activity activity) {
	}

	/** Called by tests only. */
	public static void answerPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	/**
	 * Answers at once; the real call waits on payment.
	 */
	public Map<String, String> payV2(String orderInfo, boolean showLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", paidForTest ? "9000" : "6001");
		result.put("result", paidForTest ? orderInfo : "");
		result.put("memo", paidForTest ? "" : "not paid: no payment service");
		return result;
	}
}
