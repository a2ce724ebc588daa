/*
 * Displays a bundled HTML page in a zoomable WebView with JavaScript enabled, under a title bar.
 * It uses the same activity_jiqiao layout and the same three setup steps as DaGangActivity. The
 * order initViews, bindListeners, setupWebView matters, because each step relies on what the one
 * before it set up.
 */
package com.calvotec.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class JiQiaoActivity extends Activity {

	private ImageView backButton;
	private TextView titleText;
	private WebView webView;
	
	
	Dialog dialog = null;
	
	private void initViews(){
		
		
		backButton = (ImageView)findViewById(R.id.app_title_back_but);
		titleText = (TextView)findViewById(R.id.app_title_textview);
		webView = (WebView)findViewById(R.id.activity_finance_web);
		
		titleText.setText("考试技巧");
	}
	
	private void bindListeners(){
		
		webView.setWebViewClient(new JiQiaoWebViewClient(this));
		//窗口改变客户端
		webView.setWebChromeClient(new JiQiaoChromeClient(this));
		
		backButton.setOnClickListener(new JiQiaoCloseListener(this));
		
	}
	
	private void setupWebView(){
		
		// 设置与Js交互的权限
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		// 格式规定为:file:///android_asset/文件名.html
		webView.loadUrl("file:///android_asset/kaoshijiqiao.html");
	}
	
	
	
	@Override  
    public void onBackPressed() {  	
    	System.out.println("－－－后退－－－");
    	// Back moves through the pages visited in the WebView, and it finishes the activity only
    	// when no history is left.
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
		bindListeners();
		setupWebView();
	}
}
