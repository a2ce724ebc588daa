/*
 * Web view client for DaGang that hides the activity's loading dialog when a page finishes and
 * keeps followed links inside the same view.
 */
package com.calvotec.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DaGangWebViewClient extends WebViewClient {
    final DaGangActivity activity;

    DaGangWebViewClient(DaGangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The activity's dialog field may be null, so it is checked before dismissing.
        if (null != activity.dialog)
            activity.dialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the URL here stops the system from passing the link
        // elsewhere.
        return true;
    }
}
