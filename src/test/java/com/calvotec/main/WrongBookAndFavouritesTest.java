/*
 * Exercises the wrong-answer book and favourites lists: each test marks rows straight in the
 * database, opens the list from a home tile, checks the rows its adapter holds and the question
 * screen each tap opens, then clears through the title-bar button and checks the placeholder row,
 * the toast and the emptied flags. Rows are read as maps from the ListView01 adapter, keyed by
 * "title" and "info".
 */
package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvotec.db.DatabaseHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongBookAndFavouritesTest {

	/**
	 * Runs the statements in the given order and closes the helper before the list screen is
	 * opened, so the screen's own query sees the changes.
	 */
	private static void exec(Activity context, String... sql) {
		DatabaseHelper db = new DatabaseHelper(context).open();
		for (String statement : sql) {
			db.execSql(statement);
		}
		db.closeAll();
	}

	private static ListView list(Activity screen) {
		return screen.findViewById(R.id.ListView01);
	}

	private static String row(Activity screen, int position, String key) {
		// Adapter items are maps; String.valueOf turns a missing key into "null" rather than
		// throwing.
		return String.valueOf(((Map<?, ?>) list(screen).getAdapter().getItem(position)).get(key));
	}

	private static void tapRow(Activity screen, int position) {
		// The click reaches the list's listener with a null view and the position as id, so this
		// works only while listeners read the position.
		list(screen).performItemClick(null, position, position);
	}

	private static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.app_title_textview)).getText().toString();
	}

	@Test
	public void wrongBookListsMarkedQuestionsOpensTheTappedOneAndClears() {
		MainActivity main = Flow.home();
		// flag=-1 marks a wrong answer; rows 5 and 12 are expected in id order.
		exec(main, "update SelectItem set flag=-1 where id in (5, 12)");
		ReDoActivity redo = Flow.tile(main, 4, ReDoActivity.class);
		assertEquals(2, list(redo).getAdapter().getCount());
		assertEquals("第5题", row(redo, 0, "title"));
		assertEquals("选择题第5题的题目", row(redo, 0, "info"));
		assertEquals("第12题", row(redo, 1, "title"));

		tapRow(redo, 1);
		SelectActivity select = Flow.next(redo, SelectActivity.class);
		assertEquals("第 12题(共1720题)", title(select));
		// Opened from the wrong book, the question screen hides the previous, next and drawer
		// controls, so only that one question is shown.
		assertEquals(View.INVISIBLE, select.findViewById(R.id.my_last).getVisibility());
		assertEquals(View.INVISIBLE, select.findViewById(R.id.my_next).getVisibility());
		assertEquals(View.INVISIBLE, select.findViewById(R.id.app_title_chouti).getVisibility());

		redo.findViewById(R.id.app_title_chouti).performClick();
		assertEquals("错误试题全部清除", Flow.toast());
		// After clearing, the adapter keeps one placeholder row, so a count of 1 here means empty.
		assertEquals(1, list(redo).getAdapter().getCount());
		assertEquals("暂无错题记录......!", row(redo, 0, "title"));
		assertEquals("0", Flow.query(redo, "select count(*) from SelectItem where flag=-1"));
		tapRow(redo, 0);
		// The placeholder row shows a toast and starts no screen.
		assertEquals("你暂时还没有错误试题", Flow.toast());
		assertNull(shadowOf(redo).getNextStartedActivity());
		redo.findViewById(R.id.app_title_back_but).performClick();
		assertTrue(redo.isFinishing());
	}

	@Test
	public void favouritesListBothTablesInOrderOpenTheTappedQuestionAndClear() {
		MainActivity main = Flow.home();
		// Favourites live in SelectItem by id and in oprator by typeid and paper_num, all flagged
		// with shoucang=1.
		exec(main, "update SelectItem set shoucang=1 where id in (30, 8)",
				"update oprator set shoucang=1 where (typeid=3 and paper_num=40) or (typeid=1 and paper_num=7)"
						+ " or (typeid=2 and paper_num=9)");
		ShouCangActivity favourites = Flow.tile(main, 5, ShouCangActivity.class);
		// Expected order: choice questions by id (8 before 30, though listed 30 first), then
		// operation rows by typeid 1, 2, 3, regardless of paper number.
		String[] rows = { "选择题第8题", "选择题第30题", "基础操作题第7题", "简单应用题第9题", "综合应用题第40题" };
		assertEquals(rows.length, list(favourites).getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], row(favourites, i, "title"));
		}

		// Each tap must open the screen for that row's question type at that question number.
		tapRow(favourites, 1);
		assertEquals("第 30题(共1720题)", title(Flow.next(favourites, SelectActivity.class)));
		tapRow(favourites, 2);
		assertEquals("基础操作题（第7/105题)", title(Flow.next(favourites, JiChuActivity.class)));
		tapRow(favourites, 3);
		Activity jianDan = Flow.next(favourites, JianDanActivity.class);
		assertEquals("简单应用题第9题的题目", ((TextView) jianDan.findViewById(R.id.opTitle)).getText().toString());
		tapRow(favourites, 4);
		assertEquals("综合应用题（第40/105题)", title(Flow.next(favourites, ZongHeActivity.class)));

		favourites.findViewById(R.id.app_title_chouti).performClick();
		assertEquals("收藏试题全部清除", Flow.toast());
		assertEquals(1, list(favourites).getAdapter().getCount());
		assertEquals("0", Flow.query(favourites,
				"select (select count(*) from SelectItem where shoucang=1) + (select count(*) from oprator where shoucang=1)"));
		tapRow(favourites, 0);
		assertEquals("暂无收藏记录", Flow.toast());
		assertNull(shadowOf(favourites).getNextStartedActivity());
		favourites.findViewById(R.id.app_title_back_but).performClick();
		assertTrue(favourites.isFinishing());
	}
}
