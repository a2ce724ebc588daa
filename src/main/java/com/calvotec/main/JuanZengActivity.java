/*
 * Lets the user pick a donation amount and one of two payment methods, then starts payment. amount
 * and payType hold the current choice, defaulting to 10 and 0, and the listeners from setListeners
 * are built with this activity. pay dispatches on payType. For 0, payAlipay builds order
 * parameters with PaySigner, signs them, joins order and signature into one string and hands it to
 * a runnable on a new thread.
 */
package com.calvotec.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvotec.util.AppConfig;
import com.calvotec.util.PaySigner;

import java.util.Map;

/**
 * 随缘打赏页面
 */
public class JuanZengActivity extends Activity {
	/**
	 * 支付宝签名支付用的私钥
	 */
	public static final String rsaPrivate = AppConfig.rsaPrivateKey;

	// 定义按钮
	private ImageView backButton;// 返回键
	private TextView titleText;// 标题
	TextView payView;// 确认支付键
// 支付宝支付模块 布局
	private LinearLayout alipayLayout;

	// 微信模块支付 布局
	private LinearLayout wechatLayout;
	// 支付复选框按钮
	CheckBox alipayCheck, wechatCheck;// 微信和支付宝选择框
	TextView amount15Button, amount10Button, amount20Button, amount30Button;// 默认金额选择按钮
	EditText otherAmount;// 自定义金额输入框
	/** 记录用户打赏金额 **/
	int amount = 10;
	/** 记录用户打赏使用的支付方式，如果是0代表支付宝，1代表微信支付 **/
	int payType = 0;

	private void initViews() {// 初始化各个模块
		// 微信和支付宝布局初始化
		alipayLayout = (LinearLayout) this.findViewById(R.id.linearLayoutZFB);
		wechatLayout = (LinearLayout) this.findViewById(R.id.linearLayoutWX);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText("捐赠打赏");

		// 栗子和其他打赏金额初始化
		amount15Button = (TextView) findViewById(R.id.syuan);
		amount10Button = (TextView) findViewById(R.id.wyuan);
		amount30Button = (TextView) findViewById(R.id.ssyuan);
		amount20Button = (TextView) findViewById(R.id.rsyuan);
		otherAmount = (EditText) findViewById(R.id.otheryuan);
		// 微信和支付宝支付选择按钮初始化
		alipayCheck = (CheckBox) findViewById(R.id.buttonZ);
		wechatCheck = (CheckBox) findViewById(R.id.buttonW);
		// 确认支付按钮初始化
		payView = (TextView) findViewById(R.id.tvPay);

		// 默认选中的打赏金额按钮
		amount10Button.setSelected(true);
		// Selecting and recoloring this button makes the screen match the default amount of 10.
		amount10Button.setTextColor(getResources()
				.getColor(R.color.white));

	}

	private void setListeners() {
		// 返回点击事件
		backButton.setOnClickListener(new DonateCloseClickListener(this));
		// 默认金额选择事件
		amount10Button.setOnClickListener(new DonateAmount10Listener(this));
		amount15Button.setOnClickListener(new DonateAmount15Listener(this));
		amount20Button.setOnClickListener(new DonateAmount20Listener(this));
		amount30Button.setOnClickListener(new DonateAmount30Listener(this));
		// 自定义金额输入框监听器
		otherAmount.addTextChangedListener(new DonateCustomAmountWatcher(this));
		// 自定义金额输入框触摸监听器
		otherAmount.setOnTouchListener(new DonateCustomAmountTouchListener(this));
		/**
		 * 支付方式选择事件监听器
		 */
		wechatCheck
				.setOnCheckedChangeListener(new DonateSecondMethodCheckedListener(this));
		alipayCheck
				.setOnCheckedChangeListener(new DonateFirstMethodCheckedListener(this));
		alipayLayout.setOnClickListener(new DonateFirstMethodClickListener(this));
		wechatLayout.setOnClickListener(new DonateSecondMethodClickListener(this));

	}

	Handler handler = new DonateResultHandler(this);

	public void payWechat() {
		// 微信支付暂未实现
	}

	public void payAlipay() {

		// APPID | RSA_PRIVATE
		if (TextUtils.isEmpty("YOUR_ALIPAY_APP_ID") || TextUtils.isEmpty(rsaPrivate)) {
			// With an empty rsaPrivate this warning appears, and the method returns before any
			// order is built or signed.
			new AlertDialog.Builder(JuanZengActivity.this)
					.setTitle("警告")
					.setMessage("需要配置APPID | RSA_PRIVATE")
					.setPositiveButton("确定",
							new DonateExitDialogListener(this)).show();
			return;
		}

		// 私钥非空时为 true
		boolean rsa2 = rsaPrivate.length() > 0;
		// The empty-key case has already returned, so rsa2 is true from here on and the signing
		// call always gets rsaPrivate. The amount goes in as text, so 10 becomes "10".
		Map<String, String> params = PaySigner.buildOrderParamMap("YOUR_ALIPAY_APP_ID", amount + "",
				rsa2);
		// 由订单信息生成订单参数串
		String orderParam = PaySigner
				.buildOrderParam(params);
		// 对订单信息签名
		String sign = PaySigner.getSign(params,
				rsa2 ? rsaPrivate : "", rsa2);

		// 订单参数与签名拼接成支付信息
		final String payInfo = orderParam + "&" + sign;

		// 在单独线程中发起支付请求
		Runnable payRunnable = new AlipayPayRunnable(this,payInfo);
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews looks up views and setListeners wires them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_view);
		initViews();
		setListeners();
	}
/**
 * 公共支付入口，实现判断支付类型，并对应发送支付请求，提交支付业务逻辑
 * @param view 布局视图
 */
	public void pay(View view) {
		// payType starts at 0, so pay calls payAlipay unless the value changes; any value other
		// than 0 or 1 does nothing.
		if (payType == 0) {
			// 0代表支付宝支付
			payAlipay();
		} else if (payType == 1) {
			// 微信支付
			payWechat();
		}
	}
	
}
