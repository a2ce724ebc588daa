/*
 * Exercises the choice screen and the three operation screens on the copied bank. It covers
 * answering and the stored flag, moving, the saved position under each "fc" key, and the resume
 * dialog on reopening. It also covers jumping with bad input ignored, favourites and the donation
 * reminder. Whether the reminder shows depends on the "donation" flag that payDonation sets.
 * Robolectric's main looper is idled after each tap, so dialogs and toasts are checked only once
 * they have run.
 */
package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

	/** The operation screens: class, typeid (= home tile), saved-position key, title word. */
	private static final Object[][] OPERATIONS = { { JiChuActivity.class, 1, "jichuNum", "基础操作题" },
			{ JianDanActivity.class, 2, "jiandanNum", "简单应用题" }, { ZongHeActivity.class, 3, "zongheNum", "综合应用题" } };

	/**
	 * Takes the row's class entry as an Activity subclass for Robolectric.
	 */
	private static Class<? extends Activity> screen(Object[] op) {
		return ((Class<?>) op[0]).asSubclass(Activity.class);
	}

	/**
	 * Builds the screen directly instead of through a tile. The callers run Flow.start first, so
	 * the bank copy exists.
	 */
	private static Activity open(Object[] op) {
		return Robolectric.buildActivity(screen(op)).setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Idles the main looper after the click so posted dialogs and toasts exist before any assert.
	 */
	private static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		Flow.idle();
	}

	/**
	 * Opens the jump dialog from the title's drawer button, types the number and confirms with the
	 * positive button.
	 */
	private static void jump(Activity screen, String number) {
		tap(screen, R.id.app_title_chouti);
		AlertDialog dialog = Flow.dialog();
		assertEquals("跳转试题", shadowOf(dialog).getTitle());
		((EditText) dialog.findViewById(R.id.etnumber)).setText(number);
		Flow.press(AlertDialog.BUTTON_POSITIVE);
	}

	/**
	 * Reads the saved position under key in the "fc" preferences, 0 when never saved.
	 */
	private static int saved(Context context, String key) {
		return context.getSharedPreferences("fc", Context.MODE_PRIVATE).getInt(key, 0);
	}

	/**
	 * Stores the same "open" flag a paid answer stores, so screens behave as paid without the
	 * payment step. commit writes synchronously before the next screen reads it.
	 */
	private static void payDonation(Context context) {
		context.getSharedPreferences("fc", Context.MODE_PRIVATE).edit().putString("donation", "open").commit();
	}

	@Test
	public void choiceQuestionsAnswerMoveResumeJumpAndFavourite() {
		SelectActivity select = Flow.tile(Flow.home(), 0, SelectActivity.class);
		assertEquals("第 1题(共1720题)", text(select, R.id.app_title_textview));
		assertTrue(text(select, R.id.webkitnewsel).contains("第1题的选项D"));

		// Answer B on question 1 is wrong, showing A and setting flag -1. Answering A then sets it
		// back to 0, so the flag follows the latest answer.
		tap(select, R.id.buttonB);
		assertEquals("错误，正确答案为：A", text(select, R.id.textViewResult));
		assertEquals("-1", Flow.query(select, "select flag from SelectItem where id=1"));
		tap(select, R.id.buttonA);
		assertEquals("正确", text(select, R.id.textViewResult));
		assertEquals("0", Flow.query(select, "select flag from SelectItem where id=1"));

		// Two next taps from 1 reach 3 and save 3 under selectNum.
		tap(select, R.id.my_next);
		tap(select, R.id.my_next);
		assertEquals("第 3题(共1720题)", text(select, R.id.app_title_textview));
		assertEquals(3, saved(select, "selectNum"));
		tap(select, R.id.my_last);
		assertEquals("第 2题(共1720题)", text(select, R.id.app_title_textview));
		tap(select, R.id.my_shoucang);
		assertEquals("收藏成功", Flow.toast());
		assertEquals("1", Flow.query(select, "select shoucang from SelectItem where id=2"));

		jump(select, "7");
		assertEquals("第 7题(共1720题)", text(select, R.id.app_title_textview));
		assertTrue(text(select, R.id.queTextView).contains("选择题第7题的题目"));
		// Empty, non-numeric, 0 and 1721 (one past 1720) are each rejected, leaving question 7.
		for (String bad : new String[] { "", "abc", "0", "1721" }) {
			jump(select, bad);
		}
		assertEquals("第 7题(共1720题)", text(select, R.id.app_title_textview));
		tap(select, R.id.my_shoucang);
		assertEquals("1", Flow.query(select, "select shoucang from SelectItem where id=7"));
		tap(select, R.id.app_title_back_but);
		assertTrue(select.isFinishing());

		// Reopening asks to resume. Positive returns to the saved 3, not the 2 or 7 shown before
		// closing, and negative starts at 1.
		SelectActivity again = Robolectric.buildActivity(SelectActivity.class).setup().get();
		Flow.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("第 3题(共1720题)", text(again, R.id.app_title_textview));
		again = Robolectric.buildActivity(SelectActivity.class).setup().get();
		Flow.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("第 1题(共1720题)", text(again, R.id.app_title_textview));
	}

	@Test
	public void choiceQuestionsStopAtTheLastAndRemindFromTenWhileUnpaid() {
		Flow.start();
		SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
		// The jump dialog is still the latest after moving from 9 to 10, so reaching 10 shows no
		// reminder. The next tap from 10 does.
		jump(select, "9");
		AlertDialog jumpDialog = Flow.dialog();
		tap(select, R.id.my_next);
		assertEquals("第 10题(共1720题)", text(select, R.id.app_title_textview));
		assertSame(jumpDialog, Flow.dialog());
		tap(select, R.id.my_next);
		assertEquals("友情打赏提醒", shadowOf(Flow.dialog()).getTitle());
		// Positive on the reminder starts the donation screen, and Flow.next consumes that intent.
		// Negative on a later reminder only toasts.
		Flow.press(AlertDialog.BUTTON_POSITIVE);
		Flow.next(select, JuanZengActivity.class);
		tap(select, R.id.my_last);
		Flow.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("您太残忍了，阿福已经哭倒在厕所里", Flow.toast());

		// Once paid, the question after 1720 is not opened: the last jump dialog stays latest and
		// the title stays at 1720. D is correct there, and a wrong C sets flag -1.
		payDonation(select);
		select = Robolectric.buildActivity(SelectActivity.class).setup().get();
		Flow.press(AlertDialog.BUTTON_NEGATIVE);
		jump(select, "1720");
		AlertDialog last = Flow.dialog();
		tap(select, R.id.my_next);
		assertSame(last, Flow.dialog());
		assertEquals("第 1720题(共1720题)", text(select, R.id.app_title_textview));
		tap(select, R.id.buttonD);
		assertEquals("正确", text(select, R.id.textViewResult));
		tap(select, R.id.buttonC);
		assertEquals("-1", Flow.query(select, "select flag from SelectItem where id=1720"));
	}

	@Test
	public void operationScreensMoveSaveResumeFavouriteAndClose() {
		MainActivity main = Flow.home();
		for (Object[] op : OPERATIONS) {
			Class<? extends Activity> cls = screen(op);
			String word = (String) op[3];
			// Operation screens open from tiles 1–3, start at 1 of 105, and save the position
			// under their own key after next.
			Activity screen = Flow.tile(main, (Integer) op[1], cls);
			assertEquals(word + "（第1/105题)", text(screen, R.id.app_title_textview));
			assertTrue(text(screen, R.id.opTitle).startsWith(word + "第1题的题目"));
			assertEquals(word + "第1题的解析", text(screen, R.id.opExplain));
			tap(screen, R.id.my_next);
			assertEquals(word + "（第2/105题)", text(screen, R.id.app_title_textview));
			assertEquals(word + "第2题的题目", text(screen, R.id.opTitle));
			assertEquals(2, saved(screen, (String) op[2]));
			tap(screen, R.id.my_shoucang);
			assertEquals("收藏成功", Flow.toast());
			assertEquals("1", Flow.query(screen, "select shoucang from oprator where paper_num=2 and typeid=?",
					String.valueOf(op[1])));
			// A count of 1 within this typeid shows the favourites of the other types are kept
			// apart.
			assertEquals("1", Flow.query(screen, "select count(*) from oprator where shoucang=1 and typeid=?",
					String.valueOf(op[1])));
			tap(screen, R.id.my_last);
			assertEquals(word + "（第1/105题)", text(screen, R.id.app_title_textview));
			tap(screen, R.id.app_title_back_but);
			assertTrue(screen.isFinishing());

			// As with choice questions, positive resumes at the saved 2 and negative starts at 1.
			screen = Robolectric.buildActivity(cls).setup().get();
			Flow.press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(word + "（第2/105题)", text(screen, R.id.app_title_textview));
			assertEquals(word + "第2题的题目", text(screen, R.id.opTitle));
			screen = Robolectric.buildActivity(cls).setup().get();
			Flow.press(AlertDialog.BUTTON_NEGATIVE);
			assertEquals(word + "（第1/105题)", text(screen, R.id.app_title_textview));
		}
	}

	@Test
	public void operationScreensClampAtBothEndsAndResumeAtTheLast() {
		Flow.start();
		for (Object[] op : OPERATIONS) {
			Class<? extends Activity> cls = screen(op);
			String word = (String) op[3];
			Activity screen = Robolectric.buildActivity(cls).setup().get();
			// Previous on question 1 toasts and stays there. After jumping to 105, next toasts and
			// stays at the last.
			tap(screen, R.id.my_last);
			assertEquals("当前为第一题,不能再往前翻！", Flow.toast());
			assertEquals(word + "（第1/105题)", text(screen, R.id.app_title_textview));

			jump(screen, "105");
			tap(screen, R.id.my_next);
			assertEquals("当前为最后一题,不能再往后翻！", Flow.toast());
			assertEquals(word + "（第105/105题)", text(screen, R.id.app_title_textview));
			assertEquals(word + "第105题的题目", text(screen, R.id.opTitle));
			assertEquals(105, saved(screen, (String) op[2]));

			// Reopening with positive resumes at 105, the position saved by the jump.
			screen = Robolectric.buildActivity(cls).setup().get();
			Flow.press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(word + "第105题的题目", text(screen, R.id.opTitle));
		}
	}

	@Test
	public void operationJumpTakesOneTo105AndIgnoresBadInput() {
		Flow.start();
		// Paid first, so no reminder dialog comes between the jumps.
		payDonation(RuntimeEnvironment.getApplication());
		for (Object[] op : OPERATIONS) {
			String word = (String) op[3];
			Activity screen = open(op);
			jump(screen, "50");
			assertEquals("提示：您选择的是第50题试题！", Flow.toast());
			assertEquals(word + "第50题的题目", text(screen, R.id.opTitle));
			// Empty, non-numeric, 0 and 106 each leave question 50 in the title and body. Then 1
			// is accepted as the lower bound.
			for (String bad : new String[] { "", "abc", "0", "106" }) {
				jump(screen, bad);
				assertEquals(word + "（第50/105题)", text(screen, R.id.app_title_textview));
				assertEquals(word + "第50题的题目", text(screen, R.id.opTitle));
			}
			jump(screen, "1");
			assertEquals(word + "（第1/105题)", text(screen, R.id.app_title_textview));
		}
	}

	@Test
	public void operationReminderFromThreeWhileUnpaid() {
		Flow.start();
		for (Object[] op : OPERATIONS) {
			Activity screen = open(op);
			AlertDialog before = Flow.dialog();
			// While unpaid, moving from 1 to 2 adds no dialog, but moving from 2 to 3 shows the
			// reminder.
			tap(screen, R.id.my_next);
			assertSame(before, Flow.dialog());
			tap(screen, R.id.my_next);
			AlertDialog reminder = Flow.dialog();
			assertNotSame(before, reminder);
			assertEquals("友情打赏提醒", shadowOf(reminder).getTitle());
			Flow.press(AlertDialog.BUTTON_POSITIVE);
			Flow.next(screen, JuanZengActivity.class);
			// After returning from the donation screen, the next move reminds again. Negative only
			// toasts.
			tap(screen, R.id.my_next);
			Flow.press(AlertDialog.BUTTON_NEGATIVE);
			assertTrue(Flow.toast().startsWith("您太残忍了"));
		}
		payDonation(RuntimeEnvironment.getApplication());
		for (Object[] op : OPERATIONS) {
			Activity screen = open(op);
			// Declines the resume dialog, which exists now that a position was saved above.
			Flow.press(AlertDialog.BUTTON_NEGATIVE);
			AlertDialog before = Flow.dialog();
			tap(screen, R.id.my_next);
			tap(screen, R.id.my_next);
			// Once paid, two moves add no dialog and the screen stays open.
			assertSame(before, Flow.dialog());
			assertFalse(screen.isFinishing());
		}
	}
}
