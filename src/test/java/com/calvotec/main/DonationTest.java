/*
 * Drives the donation screen through Robolectric with PayTask's test answer set to paid or unpaid.
 * An unpaid answer leaves the stored donation flag empty and the PC-simulator tile inert. A paid
 * answer stores "open", starts the PC page, and unlocks the tile. The amount buttons and typed
 * amount set the pay button's label. The signed order verifies against the public half of the
 * configured key.
 */
package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.calvotec.util.AppConfig;
import com.calvotec.util.Base64Codec;
import com.calvotec.util.PaySigner;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonationTest {

	/**
	 * Puts PayTask's answer back to unpaid after every test, so a paid answer set by one test does
	 * not reach the next.
	 */
	@After
	public void unpaid() {
		PayTask.answerPaidForTest(false);
	}

	/**
	 * Reads the "donation" string in the "fc" preferences. It is empty when never set and "open"
	 * after a paid answer.
	 */
	private static String donation(Context context) {
		return context.getSharedPreferences("fc", Context.MODE_PRIVATE).getString("donation", "");
	}

	private static String payText(JuanZengActivity pay) {
		return ((TextView) pay.findViewById(R.id.tvPay)).getText().toString();
	}

	/**
	 * Taps pay, then idles the looper until the expected toast shows or Flow.await gives up. The
	 * assert then reports the toast actually shown.
	 */
	private static void pay(JuanZengActivity pay, String toast) throws InterruptedException {
		pay.findViewById(R.id.tvPay).performClick();
		Flow.await(() -> toast.equals(Flow.toast()));
		assertEquals(toast, Flow.toast());
	}

	@Test
	public void unpaidAlipayAnswerFailsAndKeepsThePcPageClosed() throws Exception {
		MainActivity main = Flow.home();
		// Tile 6, counting from 0, is the donation entry.
		JuanZengActivity pay = Flow.tile(main, 6, JuanZengActivity.class);
		pay(pay, "支付失败");
		assertEquals("", donation(pay));
		assertNull(shadowOf(pay).getNextStartedActivity());
		// While unpaid, tile 7 (the PC simulator) must start nothing.
		Flow.grid(main).performItemClick(null, 7, 7);
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void paidAlipayAnswerOpensThePcPage() throws Exception {
		MainActivity main = Flow.home();
		JuanZengActivity pay = Flow.tile(main, 6, JuanZengActivity.class);
		PayTask.answerPaidForTest(true);
		pay(pay, "支付成功,谢谢您的爱");
		assertEquals("open", donation(pay));
		// The paid answer made the donation screen start PCActivity, whose web view has loaded the
		// simulator page.
		PCActivity pc = Flow.next(pay, PCActivity.class);
		WebView web = pc.findViewById(R.id.activity_finance_web);
		assertEquals("https://203.0.113.10/vb2.html", shadowOf(web).getLastLoadedUrl());
		// Back returns to MainActivity, and tile 7 now opens PCActivity because the flag is
		// stored.
		pc.findViewById(R.id.app_title_back_but).performClick();
		Flow.next(pc, MainActivity.class);
		Flow.tile(main, 7, PCActivity.class);
	}

	@Test
	public void amountsSelectTheTappedButtonOrTheTypedAmount() {
		JuanZengActivity pay = Flow.tile(Flow.home(), 6, JuanZengActivity.class);
		int[] buttons = { R.id.wyuan, R.id.syuan, R.id.rsyuan, R.id.ssyuan };
		String[] labels = { "10元", "15元", "20元", "30元" };
		assertTrue(pay.findViewById(R.id.wyuan).isSelected());
		// Taps from the last button to the first. After each tap, exactly the tapped button is
		// selected with white text, and the others are blue.
		for (int tapped = buttons.length - 1; tapped >= 0; tapped--) {
			pay.findViewById(buttons[tapped]).performClick();
			assertEquals("立即打赏\t" + labels[tapped], payText(pay));
			for (int i = 0; i < buttons.length; i++) {
				TextView button = pay.findViewById(buttons[i]);
				assertEquals(labels[i], button.getText().toString());
				assertEquals(i == tapped, button.isSelected());
				assertEquals(pay.getResources().getColor(i == tapped ? R.color.white : R.color.blue_500),
						button.getCurrentTextColor());
			}
		}
		EditText other = pay.findViewById(R.id.otheryuan);
		// A typed amount replaces the button choice in the label and deselects the first button.
		other.setText("25");
		assertEquals("立即打赏\t25元", payText(pay));
		assertFalse(pay.findViewById(R.id.wyuan).isSelected());
		// Clearing the field toasts a request for an amount, and the label falls back to 8元.
		other.setText("");
		assertEquals("请自定义打赏金额，谢谢", Flow.toast());
		assertEquals("立即打赏\t8元", payText(pay));
	}

	@Test
	public void orderIsSignedWithTheKeyWhosePublicHalfVerifiesIt() throws Exception {
		// Builds an RSA2 order of 15 with the placeholder app id and signs it with the configured
		// key.
		Map<String, String> params = PaySigner.buildOrderParamMap("YOUR_ALIPAY_APP_ID", "15", true);
		String order = PaySigner.buildOrderParam(params);
		String sign = PaySigner.getSign(params, AppConfig.rsaPrivateKey, true);
		assertTrue(order.contains("sign_type=RSA2"));
		assertTrue(URLDecoder.decode(order, "UTF-8").contains("\"total_amount\":\"15\""));
		// A second order differs because each gets a new timestamp-based trade number ending in
		// six random digits.
		assertNotEquals(order, PaySigner.buildOrderParam(PaySigner.buildOrderParamMap("YOUR_ALIPAY_APP_ID", "15", true)));

		// Rebuilds the signed text as PaySigner.join does without encoding: pairs sorted and
		// URL-decoded. Sorting whole pairs matches sorting keys here because no key is a prefix of
		// another.
		String[] pairs = order.split("&");
		Arrays.sort(pairs);
		StringBuilder content = new StringBuilder();
		for (String pair : pairs) {
			content.append(content.length() > 0 ? "&" : "").append(URLDecoder.decode(pair, "UTF-8"));
		}
		KeyFactory rsa = KeyFactory.getInstance("RSA");
		// Parses the configured key as PKCS#8 so the public key can be rebuilt from its modulus
		// and public exponent.
		RSAPrivateCrtKey key = (RSAPrivateCrtKey) rsa
				.generatePrivate(new PKCS8EncodedKeySpec(Base64Codec.decode(AppConfig.rsaPrivateKey)));
		assertEquals(2048, key.getModulus().bitLength());
		// Verifying with SHA256WithRSA checks that RSA2 signing used that algorithm.
		Signature verifier = Signature.getInstance("SHA256WithRSA");
		verifier.initVerify(rsa.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
		verifier.update(content.toString().getBytes("UTF-8"));
		assertTrue(sign.startsWith("sign="));
		// The value after "sign=" is URL-encoded base64, so it is URL-decoded first, then
		// base64-decoded.
		assertTrue(verifier.verify(Base64Codec.decode(URLDecoder.decode(sign.substring(5), "UTF-8"))));
	}
}
