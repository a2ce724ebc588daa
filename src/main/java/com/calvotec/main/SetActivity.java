/*
 * Settings screen that sets its title and wires the back button, a contact text and six image
 * tiles to listener objects built with this activity. It also has three public methods that take a
 * single View, the signature Android needs for handlers named in a layout's onClick attribute.
 * setting_about and setting_money open other activities through explicit intents, and
 * setting_update asks SoftUpdater to check for a newer version.
 */
package com.calvotec.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvotec.util.SoftUpdater;

/**
 * setting menu activity
 */
public class SetActivity extends Activity {

	final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";

	private ImageView backButton, ms1View, ms2View, c2View, access2View, vb2View, net3View;
	private TextView titleView;
	private TextView qqText;

	/**
	 * Must run after setContentView in onCreate, since every lookup searches the activity_set
	 * layout, and before bindListeners, which dereferences these fields.
	 */
	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("设置");
		qqText = (TextView) findViewById(R.id.settings_qq_context);
		
		ms1View = (ImageView) findViewById(R.id.index_home_MS1);
		ms2View = (ImageView) findViewById(R.id.index_home_MS2);
		c2View = (ImageView) findViewById(R.id.index_home_C2);
		access2View = (ImageView) findViewById(R.id.index_home_Access2);
		vb2View = (ImageView) findViewById(R.id.index_home_VB2);
		net3View = (ImageView) findViewById(R.id.index_home_Net3);
	}

	private void bindListeners() {
		backButton.setOnClickListener(new SetFinishClickListener(this));
		qqText.setOnClickListener(new SetQqClickListener(this));
		
		ms1View.setOnClickListener(new SetMarketFcc1Listener(this));
		ms2View.setOnClickListener(new SetMarketFcc2Listener(this));
		c2View.setOnClickListener(new SetMarketFcListener(this));
		access2View.setOnClickListener(new SetMarketFcc2AccessListener(this));
		vb2View.setOnClickListener(new SetMarketCalvoTecListener(this));
		net3View.setOnClickListener(new SetMarketFc3NetListener(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		bindViews();
		bindListeners();
	}


    public void setting_about(View v)
	{
		Intent en = new Intent(this,AboutActivity.class);
		startActivity(en);
	}
  
    public void setting_money(View v)
	{
		Intent en = new Intent(this,JuanZengActivity.class);
		startActivity(en);
	}
    
    public void setting_update(View v)
	{
		// Creates a fresh SoftUpdater on each tap, tied to this activity.
		SoftUpdater update = new SoftUpdater(this);
		//手动升级
		update.checkUpdateSilently();
	}

}
