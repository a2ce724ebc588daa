package com.calvotec.util;

import android.content.Context;

/**
 * Values that the screens hand to one another.
 */
public class AppConfig {

	/** Pages of the home grid, eight tiles to a page. */
	public static int pageCount;

	/** The wrong-answer list's choice-question ids, in list order. */
	public static int[] wrongQuestionIds = new int[1720];

	/** The choice question that a tapped wrong-answer row opens in redo mode. */
	public static int redoId;

	/** The favourites list's ids in list order: choice ids first, then operation numbers. */
	public static int[] favoriteIds = new int[1720 + 3 * 105];

	/** The choice question that a tapped favourite row opens. */
	public static int selectItemId;

	/** The operation question that a tapped favourite row opens, whichever its type. */
	public static int operateItemId;

	/**
	 * Development key made for this project (base64 PKCS#8, RSA 2048): it signs the Alipay
	 * orders until the merchant puts the key of its own Alipay app here.
	 */
	public static String rsaPrivateKey = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDo9j6WkFJ4lBvtAD4k/fhC9FNcDDSn6AO8hjk6L06O27mMW3+Pro0+GbtQQ14uEVXQpHQp9jUvl/SX2bxOceUZQKcEtX5ycPPVFh4rTiW7DIhzhHy0iIC2HbtpMdpgi1RUrzInPIMUB4gnIYDg29WpzD0lMi4CkbHiZ8T677L9X3HTo1pKcsDIQAJdpIo5QIS6Iiia5A4LrkLQUtrJxskHxnkp9BCLAP0exEB0oaOiKQQs7szJ4E2OFBhyFHLRltwKw6QNUBYEIOWdYAkc+oQIz3K2zJesINyb5l10Gy+U/cYazGPVwACpgbd8Y/AnYuh72F+K7knc52+ZfhL7QHzeXoHVJRITddBXFKgNXorpE1838KyZnVzexvkLqWROK1cJAv4MjUbiBXGkYmpTRgn9CiVjCB6X2ttbQrN5xPDCg3zu2RjOJMIog0SFC/1No+NM5dq6536A2sYiBToYrN+7msczjrL7W8FwGLAHmMgGm4yJLCPP/fWbo3ciSxCi2tj1mY4iUiZnNxVvfpI10DvSEgU9r5MuQvqiuXfE1T/aFlQOaXyWXMRWBL533Yj2KN1GDGdJYMg4QkuAuFsVurOvt2XG6LQ6s/Bxz3pBKltAqjpRWcqcQMGqYRd/MSDNLHi9cowNQmVdBgEiggeau5ev0KM4jttYh7bo5ROUNkkEmC4WBte9lDPEhULMaPZ1jbBvn+B0fM8Mw+FDknQ7DoLNFsdp9khJX+qkJOAQLHhAR9f1K4LGE3BPll23OKDaVYH7ZAaGkqNyuTqxznp4LWPgX43NrTfUA3fPrHEsvzfG/j525wCE1UBJAl5o+bGlI+5BN5l49Ru2fOntJxJmoqTjj9fdGH0Ijq3l1HwTOZTQyRXeVczfANNW3ocNiI/Iyr0icvZEUoKiE+3O9uExkMr51gNSjUDEe+DWTgyQm83YwJR8mmTLPkeRF37zrnYckBWcfa5k9H6zcs399bwFSK4e9pEy7dY/9tNKE99ew3kQYYc5JOuiF58/rAIHU4y7OpgkDtRnUG0YHC0PKHUs2wrFrkVAjJCv8uSReHx+JzqGzUkGrJW70+TuvrmvQefBoi3Tg6HEj+o6EuXJ/BGWFUyO9zl6tXo21bw2Kvc+1rGYPMF3jHujP2M5vw2gJLjgWQFiW/rtvHUu2m/9+AX2Y4hLfZOZhwiaP03t/sldmtQ9ZojKEUSepg8imNfCfI7DjUOb5uFp4CKHxBUz7580oy7jbM0/HwkMYJKYQQZQzh+/No+HjivFCy0xU/Sc5qbaD0KgfkGdBi+l3s+aoeKbTt4C5xKUU1Eu/uUXoPw5RKoV+Wd5ksA6blxQm4U46Xjaktl1GF4t3LHuksxDB2Hvyq4CeI2W2ICmpbMKWGf1bbp44QxBahSY/ULLlEQWwVbERuC3axpgKQsftUcCKkNsMEYKHtoUryMWWI3BnFCTD8WDdkrgIf+fm/Q6Rc4ylIqlVyBLkC9sgjf6ka6WGRyNI1nU5b4NQnN4qOP6BWouyh9cgWyuVNSwKvHmx6rcrVHJ8GxsCF/hSWWayd2doa8XIBkDzgL4pmt9jRbNaFBw";

	/**
	 * Called with a Context but does nothing, so calling it or leaving it out gives the same
	 * result.
	 */
	public static void init(Context context) {
		// Nothing reads anything that init could set.
	}
}
