/*
 * Checks launch and the home screen. The bank copy holds 1720 choice rows and 315 operation rows,
 * and the eight tiles appear in order. A second start keeps a changed copy, while a different
 * database version makes it replaced. A ninth menu entry spills onto a second page, and each tile
 * opens its screen. The settings and exit buttons are also checked.
 */
package com.calvotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.calvotec.model.HomeContentModel;
import com.calvotec.util.ScrollLayout;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Tile titles in grid order. The index is the 0-based position that Flow.tile taps.
	 */
	private static final String[] TITLES = { "选择题", "基础操作题", "简单应用题", "综合应用题", "错题重做", "我的收藏",
			"随缘打赏", "电脑端模拟软件" };

	@Test
	public void launchCopiesTheBankAndShowsTheEightTiles() {
		MainActivity main = Flow.home();
		GridView grid = Flow.grid(main);
		assertEquals(8, grid.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			assertEquals(TITLES[i], ((HomeContentModel) grid.getAdapter().getItem(i)).getTitle());
		}
		assertEquals("1720", Flow.query(main, "select count(*) from SelectItem"));
		// 315 operation rows are three types of 105 each, the same total that AppConfig's
		// favourites array allows for.
		assertEquals("315", Flow.query(main, "select count(*) from oprator"));
	}

	@Test
	public void secondLaunchKeepsTheCopyAndAnotherVersionIsReplaced() {
		// The first start copies the bank. The flag change then marks that copy, so later starts
		// show whether it was replaced.
		Flow.start();
		File bank = RuntimeEnvironment.getApplication().getDatabasePath(AppStart.DATABASE_NAME);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(bank.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("update SelectItem set flag=-1 where id=7");
		db.close();
		// A start with the copy's version unchanged keeps it, so flag -1 survives.
		assertNotNull(Flow.start());
		assertEquals("-1", Flow.query(RuntimeEnvironment.getApplication(), "select flag from SelectItem where id=7"));

		db = SQLiteDatabase.openDatabase(bank.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Gives the copy a version other than the bundled one. The next start replaces it, and
		// flag 7 is back to 0.
		db.setVersion(9);
		db.close();
		assertNotNull(Flow.start());
		assertEquals("0", Flow.query(RuntimeEnvironment.getApplication(), "select flag from SelectItem where id=7"));
	}

	/** The home screen with a ninth menu entry, as a longer desktop.xml would give. */
	public static class NineTileHome extends MainActivity {
		@Override
		public void loadItems() {
			// Reaches the private items list by reflection and repeats its first entry before
			// normal loading, giving nine entries.
			List<Object> items = ReflectionHelpers.getField(this, "items");
			items.add(items.get(0));
			super.loadItems();
		}
	}

	@Test
	public void aNinthMenuEntryGoesOnASecondPage() {
		MainActivity main = Robolectric.buildActivity(NineTileHome.class, Flow.start()).setup().get();
		ScrollLayout pages = main.findViewById(R.id.main_scroll_views);
		// Pages hold eight tiles, so nine entries give two pages: 8 tiles, then 1.
		assertEquals(2, pages.getChildCount());
		assertEquals(8, Flow.grid(main).getAdapter().getCount());
		assertEquals(1, ((GridView) ((LinearLayout) pages.getChildAt(1)).getChildAt(0)).getAdapter().getCount());
	}

	@Test
	public void eachTileOpensItsScreen() {
		MainActivity main = Flow.home();
		Class<?>[] screens = { SelectActivity.class, JiChuActivity.class, JianDanActivity.class, ZongHeActivity.class,
				ReDoActivity.class, ShouCangActivity.class, JuanZengActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// Tiles 0–6 each start their screen. Flow.tile asserts the started class.
			Flow.tile(main, i, screens[i].asSubclass(android.app.Activity.class));
		}
		// While unpaid, tile 7 starts nothing and only shows the donation toast.
		Flow.grid(main).performItemClick(null, 7, 7);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢", Flow.toast());
	}

	@Test
	public void settingsButtonOpensSettingsAndExitAsksFirst() {
		MainActivity main = Flow.home();
		main.findViewById(R.id.main_setting_image).performClick();
		Flow.next(main, SetActivity.class);

		main.findViewById(R.id.main_exit_image).performClick();
		AlertDialog exit = Flow.dialog();
		assertTrue(exit.isShowing());
		// The negative button closes the exit dialog and leaves the home screen running.
		Flow.press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(exit.isShowing());
		assertFalse(main.isFinishing());
	}
}
