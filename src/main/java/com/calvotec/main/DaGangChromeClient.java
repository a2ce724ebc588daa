/*
 * Chrome client for the DaGang web view whose JavaScript alert hook passes every alert unchanged
 * to the default WebChromeClient handling, keeping the stock behaviour.
 */
package com.calvotec.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DaGangChromeClient extends WebChromeClient {
	final DaGangActivity activity;

    DaGangChromeClient(DaGangActivity activity) {
        this.activity = activity;
    }

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return super.onJsAlert(view, url, message, result);
	};
}
