/*
 * Logs JPush broadcasts and opens AppStart when the user taps a notification. onReceive first
 * formats all extras with stringifyExtras for one debug line, then branches on the intent action.
 * Each branch logs its own values, and any Exception from either step is caught and discarded.
 */
package com.calvotec.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Writes one line per bundle key, reading the notification id as an int, the connection flag
	 * as a boolean and everything else as a string. The JSON extra is expanded to one line per
	 * JSON key under the outer key, so {"a":"1"} yields value: [a - 1]. Empty or unparsable extras
	 * add no line.
	 */
	private static String stringifyExtras(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					Log.i("JPush", "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String keyType = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								keyType + " - " + json.optString(keyType) + "]");
					}
				} catch (JSONException e) {
					Log.e("JPush", "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			
			Bundle bundle = intent.getExtras();
			// Formatting runs before the action checks, so an exception there, such as from a null
			// bundle, skips all handling below.
			Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + stringifyExtras(bundle));

			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收Registration Id : " +bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
							
			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
				int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
				
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
				
				//打开自定义的Activity
				Intent i = new Intent(context, AppStart.class);
				i.putExtras(bundle);
				// A receiver context is not an activity, so NEW_TASK is needed to start one.
				// CLEAR_TOP brings an existing AppStart forward and closes the activities above
				// it, and the push extras travel along.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
				context.startActivity(i);
				
			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
				Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
				
			} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
				// Read from the intent itself, defaulting to false when absent.
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				Log.w("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			
		}
	}

}
