/*
 * Shows a web page inside a WebView with JavaScript and zoom on, beneath a title bar with a back
 * button. onCreate binds the views, attaches the page client, chrome client and back listener, and
 * loads the page last, so the clients are in place for the first load.
 */
package com.calvotec.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 电脑端软件下载地址
 * 
 */
public class PCActivity extends Activity  {
	private ImageView backButton;
	private TextView titleText;
	private WebView webView;
	Dialog progressDialog = null;


	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);
		titleText.setText("电脑端模拟软件下载地址");
	}

	private void setListeners()
	{
		webView.setWebViewClient(new PcWebViewClient(this));
		webView.setWebChromeClient(new PcWebChromeClient(this));
		backButton.setOnClickListener(new PcBackClickListener(this));
	}

	private void setupWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.loadUrl("https://203.0.113.10/vb2.html"); // 加载需要显示的网页
	}


	@Override
	public void onBackPressed() {
		System.out.println("－－－后退－－－");
		// The back key walks the WebView's history first and only leaves the activity once no
		// earlier page remains.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jiqiao);
		initViews();
		setListeners();
		setupWebView();

	}

}
