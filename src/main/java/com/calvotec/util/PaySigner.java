package com.calvotec.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Builds and signs the Alipay app-payment order of a donation.
 */
public class PaySigner {

	/**
	 * The order's fields: app id, method, charset, sign type (RSA2 or RSA), timestamp, version and
	 * the business content with the amount, a subject and a unique trade number.
	 */
	public static Map<String, String> buildOrderParamMap(String appId, String amount, boolean rsa2) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("app_id", appId);
		params.put("method", "alipay.trade.app.pay");
		params.put("charset", "utf-8");
		params.put("sign_type", rsa2 ? "RSA2" : "RSA");
		// Locale.CHINA fixes the digit style and the format. The clock reading itself uses the
		// device's default time zone.
		params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
		params.put("version", "1.0");
		// The amount is inserted as given: "15" gives "total_amount":"15".
		params.put("biz_content", "{\"total_amount\":\"" + amount + "\",\"subject\":\"随缘打赏\","
				+ "\"out_trade_no\":\"" + newTradeNo() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
		return params;
	}

	/** The order's fields as key=URL-encoded value pairs joined with &amp;. */
	public static String buildOrderParam(Map<String, String> params) {
		// Values are URL-encoded here, but the content that getSign signs uses the raw values.
		return join(params, true);
	}

	/** Signs the pairs sorted by key with the private key and gives the sign pair. */
	public static String getSign(Map<String, String> params, String privateKey, boolean rsa2) {
		String sign = RsaSigner.sign(join(params, false), privateKey, rsa2);
		// The base64 signature can hold + / and =, so it is URL-encoded like the order values.
		return "sign=" + encode(sign);
	}

	private static String join(Map<String, String> params, boolean encodeValues) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Sorting by key gives the same pair order for the signed content and for the order
		// string: app_id, biz_content, charset, and so on.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			String value = params.get(key);
			sb.append(key).append('=').append(encodeValues ? encode(value) : value);
		}
		return sb.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// The Java platform always supports UTF-8, so this fallback to the raw value is not
			// reached.
			return value;
		}
	}

	private static String newTradeNo() {
		// 14 digits of local time, then nextInt padded to 6 digits (42 gives 000042). Two orders
		// in the same second share a number only if the random parts match.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
				+ String.format(Locale.CHINA, "%06d", new Random().nextInt(1000000));
	}
}
