/*
 * Chrome client for the JiQiao web view; its alert hook sends each JavaScript alert straight to
 * the default WebChromeClient handling.
 */
package com.calvotec.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JiQiaoChromeClient extends WebChromeClient {
	final JiQiaoActivity activity;
	JiQiaoChromeClient(JiQiaoActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return super.onJsAlert(view, url, message, result);
	};
}
