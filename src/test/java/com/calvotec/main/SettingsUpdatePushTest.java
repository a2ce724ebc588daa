/*
 * Drives the settings, about, syllabus and tips screens, the startup update check and the push
 * receiver under Robolectric, asserting on the intents they start and the dialogs and pages they
 * show. The update tests start a loopback HTTP server whose version XML names a second path
 * serving fixed bytes, and point the app at it through the calvotec.update.url system property;
 * stopServer puts that property back and stops the server after each test. The link helpers pair
 * each product view with the store package at the same index, so the two arrays must stay in step.
 */
package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdatePushTest {

	/**
	 * STORES[i] is the package name expected in the link opened by PRODUCTS[i]; both arrays hold
	 * six entries and are read by index.
	 */
	private static final String[] STORES = { "com.fcc1.main", "com.fcc2.main", "com.fc.main", "com.fcc2access.main",
			"com.calvotec.main", "com.fc3net.main" };
	private static final int[] PRODUCTS = { R.id.index_home_MS1, R.id.index_home_MS2, R.id.index_home_C2,
			R.id.index_home_Access2, R.id.index_home_VB2, R.id.index_home_Net3 };
	/**
	 * Body served as the download; the install test compares the saved file with these exact
	 * bytes, so what they say doesn't matter.
	 */
	private static final byte[] APK = "not really an apk".getBytes(StandardCharsets.UTF_8);

	/**
	 * Read when the test instance is built, before serve overrides the property, so stopServer can
	 * restore it.
	 */
	private final String updateUrl = System.getProperty("calvotec.update.url");
	private HttpServer server;

	@After
	public void stopServer() {
		System.setProperty("calvotec.update.url", updateUrl);
		if (server != null) {
			server.stop(0);
		}
	}

	/** Serves a version file and the file it names on 127.0.0.1, where the update check reads. */
	private void serve(int version, int minVersion) throws Exception {
		// Port 0 lets the OS pick a free port, which is read back on the next line to build both
		// URLs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// version is the offered version code and minVersion the lowest still accepted; the three
		// outcomes below (2,1 optional, 3,2 forced, 1,1 up to date) imply the installed version is
		// at least 1 and below 2.
		String xml = "<update><version>" + version + "</version><minversion>" + minVersion + "</minversion>"
				+ "<versionName>2.0</versionName><Content>新题库</Content><force>0</force>"
				+ "<url>" + base + "/app.apk</url><name>calvotec.apk</name></update>";
		server.createContext("/version.xml", exchange -> send(exchange, xml.getBytes(StandardCharsets.UTF_8)));
		server.createContext("/app.apk", exchange -> send(exchange, APK));
		server.start();
		// Set only after start, so the app is never pointed at a server that isn't listening yet.
		System.setProperty("calvotec.update.url", base + "/version.xml");
	}

	private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
		// Declaring the exact body length gives a fixed-length response; closing the stream ends
		// the exchange.
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void tapText(Activity screen, String text) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Clicks the first view whose text contains the string; if none does, get(0) throws
		// IndexOutOfBoundsException.
		found.get(0).performClick();
	}

	private static void assertOpens(Activity screen, int id, String url) {
		screen.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is checked against
		// only what it started; if nothing started, the null makes the next line fail.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	private static void assertLinks(Activity screen, String qqUrl) {
		assertOpens(screen, R.id.settings_qq_context, qqUrl);
		for (int i = 0; i < PRODUCTS.length; i++) {
			assertOpens(screen, PRODUCTS[i], "http://sj.qq.com/myapp/detail.htm?apkName=" + STORES[i]);
		}
		// Back must finish the screen itself rather than start another.
		screen.findViewById(R.id.app_title_back_but).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void settingsAndAboutOpenTheirScreensAndLinks() {
		MainActivity main = Flow.home();
		main.findViewById(R.id.main_setting_image).performClick();
		SetActivity settings = Flow.next(main, SetActivity.class);
		tapText(settings, "捐赠打赏");
		Flow.next(settings, JuanZengActivity.class);
		tapText(settings, "关于我们");
		AboutActivity about = Flow.next(settings, AboutActivity.class);
		assertLinks(about, about.qqUrl);
		assertLinks(settings, settings.qqUrl);
	}

	@Test
	public void startShowsTheUpdateDialogForANewerVersionAndDownloadsIt() throws Exception {
		serve(2, 1);
		// External storage has to be mounted for the download to be written under its download
		// folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Flow.home();
		// The check answers off the main thread, so the test waits for the dialog instead of
		// asserting at once.
		Flow.await(() -> Flow.dialog() != null);
		AlertDialog dialog = Flow.dialog();
		assertEquals("软件更新", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("最新版本：2.0"));
		// With minVersion 1 the negative button stays visible, so the update may be skipped.
		assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

		Flow.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("正在更新", shadowOf(Flow.dialog()).getTitle());
		// The install intent is started from the application context, so the application's shadow
		// is polled rather than the activity's.
		Flow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(Environment.getExternalStorageDirectory(), "download/calvotec.apk");
		// The file name comes from the XML's name element, and the intent carries a file URI of
		// that path.
		assertEquals("file://" + apk, install.getDataString());
		assertTrue(java.util.Arrays.equals(APK, Files.readAllBytes(apk.toPath())));
	}

	@Test
	public void minVersionAboveOursForcesTheUpdate() throws Exception {
		serve(3, 2);
		Flow.home();
		Flow.await(() -> Flow.dialog() != null);
		// minversion 2 is above the installed version, so the negative button is hidden and the
		// update can't be declined.
		assertEquals(View.GONE, Flow.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void checkingByHandWithTheSameVersionSaysSo() throws Exception {
		serve(1, 1);
		SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
		tapText(settings, "检查更新");
		Flow.await(() -> "已是最新版本".equals(Flow.toast()));
		assertEquals("已是最新版本", Flow.toast());
		assertNull(Flow.dialog());
		// the start's check answers before its thread has read the file: no update is known yet
		assertFalse(new com.calvotec.util.SoftUpdater(settings).checkUpdate());
	}

	@Test
	public void syllabusAndTipsShowTheirAssetPages() throws Exception {
		// pages[i] must load the asset files[i].
		Class<?>[] pages = { DaGangActivity.class, JiQiaoActivity.class };
		String[] files = { "kaoshidagang.htm", "kaoshijiqiao.html" };
		for (int i = 0; i < pages.length; i++) {
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
			WebView web = page.findViewById(R.id.activity_finance_web);
			assertEquals("file:///android_asset/" + files[i], shadowOf(web).getLastLoadedUrl());
			// Also proves the asset ships with the app: open throws IOException for a missing
			// file.
			assertNotNull(page.getAssets().open(files[i]));
			page.findViewById(R.id.app_title_back_but).performClick();
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void openedNotificationStartsTheAppAndOtherPushesOnlyLog() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID)
				.putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "abc"));
		// A registration broadcast must start no activity.
		Flow.idle();
		assertNull(shadowOf(app).getNextStartedActivity());

		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
		Flow.idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AppStart.class.getName(), started.getComponent().getClassName());
		// The activity is started from a receiver, not an activity, so Android requires
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// The opened notification's id is passed on to the started screen.
		assertEquals(7, started.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
	}
}
