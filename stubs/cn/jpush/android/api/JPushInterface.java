package cn.jpush.android.api;

/**
 * Stand-in for the push SDK's JPushInterface, which can't be had here: only the action and
 * extra names that MyReceiver reads, with values of this project's own. The manifest's receiver
 * filter names the same actions. No push service stands behind it.
 */
public class JPushInterface {

	/**
	 * These values are this stub's own; the real SDK's differ.
	 */
	public static final String ACTION_REGISTRATION_ID = "com.calvotec.push.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "com.calvotec.push.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "com.calvotec.push.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "com.calvotec.push.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "com.calvotec.push.RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "com.calvotec.push.CONNECTION";

	public static final String EXTRA_REGISTRATION_ID = "com.calvotec.push.EXTRA_REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "com.calvotec.push.EXTRA_MESSAGE";
	public static final String EXTRA_EXTRA = "com.calvotec.push.EXTRA_EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "com.calvotec.push.EXTRA_NOTIFICATION_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "com.calvotec.push.EXTRA_CONNECTION_CHANGE";
}
