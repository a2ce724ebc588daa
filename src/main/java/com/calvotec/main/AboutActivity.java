/*
 * Shows the about screen. onCreate sets the layout, initViews finds the title bar, the QQ text and
 * six images, and bindListeners then attaches a separate listener object, each built with this
 * activity, to each of these views. The lookups must run first, because the listeners are set on
 * the fields they fill.
 */
package com.calvotec.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutActivity extends Activity {

	private TextView titleText;
	private ImageView backButton;
	private TextView qqText;

	final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";

	private ImageView ms1Image, ms2Image, c2Image, accessImage, vbImage, netImage;

	/**
	 * initViews:初始化控件对象
	 * 
	 * @return void
	 */
	private void initViews() {

		// Each lookup assumes activity_about contains that id. A missing id leaves its field null,
		// and bindListeners then throws.
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText("关于我们");
		qqText = (TextView) findViewById(R.id.settings_qq_context);
		
		ms1Image = (ImageView)findViewById(R.id.index_home_MS1);
		ms2Image = (ImageView)findViewById(R.id.index_home_MS2);
		c2Image = (ImageView)findViewById(R.id.index_home_C2);
		
		accessImage = (ImageView)findViewById(R.id.index_home_Access2);
		vbImage = (ImageView)findViewById(R.id.index_home_VB2);
		netImage = (ImageView)findViewById(R.id.index_home_Net3);

	}

	/**
	 * bindListeners:绑定控件事件
	 * 
	 * @return void
	 */
	private void bindListeners() {

		backButton.setOnClickListener(new AboutCloseListener(this));
		qqText.setOnClickListener(new AboutQqListener(this));
		
		ms1Image.setOnClickListener(new AboutMarketFcc1Listener(this));

		ms2Image.setOnClickListener(new AboutMarketFcc2Listener(this));
		
		c2Image.setOnClickListener(new AboutMarketFcListener(this));
		
		accessImage.setOnClickListener(new AboutFcc2accessLinkListener(this));
		
		vbImage.setOnClickListener(new AboutCalvotecLinkListener(this));
		
		netImage.setOnClickListener(new AboutFc3netLinkListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		// initialize views
		initViews();

		// bind the events to those views
		bindListeners();

	}
}
