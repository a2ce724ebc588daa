/*
 * Chrome client built with a PCActivity. Its onJsAlert override returns WebChromeClient's own
 * result, so JavaScript alerts behave as with the default client.
 */
package com.calvotec.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient for PCActivity.
 * Passes JavaScript alerts to the default handling.
 */
class PcWebChromeClient extends WebChromeClient {

    final PCActivity activity;

    PcWebChromeClient(PCActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
