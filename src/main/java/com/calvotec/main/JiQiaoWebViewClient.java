/*
 * Web view client for JiQiao that dismisses the activity's loading dialog when a page finishes and
 * keeps followed links in the same view.
 */
package com.calvotec.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JiQiaoWebViewClient extends WebViewClient {
    final JiQiaoActivity activity;
    JiQiaoWebViewClient(JiQiaoActivity activity){
    	this.activity = activity;
    }
    @Override  
    public void onPageFinished(WebView view, String url) {  
    	// The loading dialog may not exist, so it is checked for null first.
    	if(null != activity.dialog){
			activity.dialog.dismiss();
		}
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the link here marks the navigation as handled by this view.
        return true;
    }
}
