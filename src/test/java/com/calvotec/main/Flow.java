package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.calvotec.db.DatabaseHelper;
import com.calvotec.util.ScrollLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user does: the start, the home tiles, dialogs and toasts. */
final class Flow {

	/** AppStart, its 1.5 s delay and the copy of the bank: the intent of the screen it starts. */
	static Intent start() {
		AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
		// Advancing the clock by 1.5 s lets AppStart's delayed start run. The result is null if
		// nothing was started by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return shadowOf(start).getNextStartedActivity();
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class, start()).setup().get();
	}

	static GridView grid(MainActivity main) {
		ScrollLayout pages = main.findViewById(R.id.main_scroll_views);
		// On the first page, child 0 of the LinearLayout is the GridView holding tiles 0 to 7.
		return (GridView) ((LinearLayout) pages.getChildAt(0)).getChildAt(0);
	}

	/** Taps home tile n (0-based) and runs the screen it starts. */
	static <T extends Activity> T tile(MainActivity main, int n, Class<T> screen) {
		grid(main).performItemClick(null, n, n);
		return next(main, screen);
	}

	/** Runs the screen that the activity started last, which must be of the given class. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails here if a different screen was started.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds or 10 s have passed. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// 200 rounds of 50 ms make the 10 s limit. On timeout it returns quietly, so callers must
		// assert afterwards.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	static String toast() {
		// String.valueOf turns "no toast" into "null", so comparisons fail instead of throwing.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	/** The first column of the first row of a query on the bank. */
	static String query(Context context, String sql, String... args) {
		DatabaseHelper db = new DatabaseHelper(context).open();
		Cursor c = db.runRawQuery(sql, args);
		String value = c.moveToFirst() ? c.getString(0) : null;
		// The bank is closed before returning, so the value is read from the cursor first.
		db.closeAll();
		return value;
	}
}
