package com.calvotec.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for PCActivity.
 * - shouldOverrideUrlLoading: loads URL in-place (stays in app)
 * - onPageFinished: hides the loading dialog
 */
class PcWebViewClient extends WebViewClient {

    final PCActivity activity;

    PcWebViewClient(PCActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl keeps every link inside this WebView instead of passing it
        // elsewhere.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // progressDialog may be unset, so dismiss is called only when it exists.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
