/*
 * Builds the home screen of menu tiles. initViews checks for updates, shows a day count, parses
 * menu entries from the desktop.xml asset, and sizes the grid margins and the button column from
 * the display. loadItems then splits the entries into pages and adds one two-column GridView per
 * page to the ScrollLayout. onCreate must set display before initViews reads it, and initViews
 * must fill items and itemParams before loadItems uses them. adapters, gridViews and pageItems are
 * all indexed by page.
 */
package com.calvotec.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvotec.db.HomeGridAdapter;
import com.calvotec.util.AppConfig;
import com.calvotec.util.AppListParser;
import com.calvotec.util.ScrollLayout;
import com.calvotec.util.SoftUpdater;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页面，显示主页各个功能导航
 */
public class MainActivity extends Activity {
	private Display display;
	private HomeGridAdapter adapter = null;
	private GridView gridView = null;
	private LinearLayout rowLayout;
	private List adapters = new ArrayList();
	int currentPage = 0;
	private ArrayList pageItems = new ArrayList();
	private ArrayList gridViews = new ArrayList();
	private TextView dayCountText;
	private ScrollLayout scrollLayout;
	private RelativeLayout buttonLayout;// 主界功能按钮布局
	private LinearLayout.LayoutParams itemParams;
	private ImageButton settingButton, exitButton;
	private AppListParser parser;
	private List items = null;

	/**
	 * 设置功能按钮组，创建列表，绑定监听器
	 * @param page 页码
	 * @return LinearLayout对象
	 */
	public LinearLayout createPage(int page) {
		// Each call replaces rowLayout, gridView and adapter and appends to adapters and
		// gridViews, so the fields hold the newest page. The grid is read back by page index. That
		// index matches the grid just added only when pages are built in order from 0 on an empty
		// list.
		this.rowLayout = new LinearLayout(this);
		this.gridView = new GridView(this);
		this.adapter = new HomeGridAdapter(this,
				(ArrayList) this.pageItems.get(page));
		this.gridView.setAdapter(this.adapter);
		this.adapters.add(this.adapter);
		this.gridView.setNumColumns(2);
		this.gridView.setHorizontalSpacing(0);
		this.gridView.setVerticalSpacing(0);
		this.gridView.setVerticalScrollBarEnabled(false);
		this.gridView
				.setOnItemClickListener(new MainMenuItemClickListener(this));
		this.gridView
				.setSelector(R.anim.grid_light);
		this.gridViews.add(this.gridView);
		this.rowLayout.addView((View) this.gridViews.get(page),
				this.itemParams);
		return this.rowLayout;
	}

	public void initViews() {
		// 检查软件更新
		SoftUpdater updater = new SoftUpdater(this);
		updater.checkUpdate();// 自动检测更新
		this.dayCountText = (TextView) this
				.findViewById(R.id.settings_day_context);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = df.parse("2018-03-25 8:00:00");
			Date now = new Date(System.currentTimeMillis());
			// The millisecond gap is divided by one day's length in whole numbers, truncated
			// toward zero, so 36 hours count as 1.
			long day = (date.getTime() - now.getTime()) / (1000 * 60 * 60 * 24);
			this.dayCountText.setText("距离2018年3月份NCRE考试还有" + day + "天");
			System.out.println(day + "天");
		} catch (Exception e) {
		}
		// 读取菜单列表模块
		try {
			InputStream stream = this.getAssets().open("desktop.xml");
			this.parser = new AppListParser();
			this.items = this.parser.parseAppList(stream);
		} catch (Exception e) {
		}

		this.scrollLayout = (ScrollLayout) this
				.findViewById(R.id.main_scroll_views);
		this.buttonLayout = (RelativeLayout) this
				.findViewById(R.id.main_button_ll);
		this.settingButton = (ImageButton) this
				.findViewById(R.id.main_setting_image);
		this.exitButton = (ImageButton) this
				.findViewById(R.id.main_exit_image);
		AppConfig.init(MainActivity.this);
		this.itemParams = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// Worked example for a 480 by 800 display: leftMargin is 20, and the second branch gives
		// rightMargin (int) 133.33 = 133 and a button column 800 − 133 = 667 high. topMargin is
		// (800 − (480 − 133 − 20) × 2 − 50) / 2 = 48, which bottomMargin copies, and the button
		// column is as wide as rightMargin.
		int width = display.getWidth();
		int height = display.getHeight();
		this.itemParams.leftMargin = width / 24;
		if (width <= 320) {
			this.itemParams.rightMargin = width / 3;
			this.buttonLayout.getLayoutParams().height = height - height / 6;
		} else if (width <= 480 && width > 320) {
			this.itemParams.rightMargin = (int) (width / 3.6D);
			this.buttonLayout.getLayoutParams().height = height - height / 6;
		} else if (width <= 540 && width > 480) {
			this.itemParams.rightMargin = width / 4;
			this.buttonLayout.getLayoutParams().height = height - height / 5;
		} else {
			this.itemParams.rightMargin = (int) (width / 3.6D);
			this.buttonLayout.getLayoutParams().height = height - height / 6;
		}

		this.itemParams.topMargin = (height - (width - this.itemParams.rightMargin
				- this.itemParams.leftMargin)
				* 2 - 50) / 2;
		this.itemParams.bottomMargin = this.itemParams.topMargin;
		this.buttonLayout.getLayoutParams().width = this.itemParams.rightMargin;
		// gridView is only set by createPage, so on the first run it is null and nothing is
		// removed; a repeat call clears the old pages.
		if (this.gridView != null) {
			this.scrollLayout.removeAllViews();
		}
		// 点击退出按钮
		this.exitButton.setOnClickListener(new MainExitClickListener(this));
		this.settingButton.setOnClickListener(new MainSettingsClickListener(this));
	}

	public void loadItems() {
		// Rounds up, so 17 entries make 3 pages and none make 0, in which case no grid is added.
		// The count is kept in shared static AppConfig state.
		AppConfig.pageCount = (int) Math.ceil(this.items.size() / 8.0F);
		this.pageItems = new ArrayList();
		for (int page = 0; page < AppConfig.pageCount; ++page) {
			this.pageItems.add(new ArrayList());
		}

		// Eight tiles to a page: each entry goes to the page that its index falls on.
		for (int index = 0; index < this.items.size(); ++index) {
			((ArrayList) this.pageItems.get(index / 8))
					.add(this.items.get(index));
		}

		// Pages are built in ascending order, which createPage needs in order to read its own grid
		// back by index.
		for (int page = 0; page < AppConfig.pageCount; ++page) {
			this.scrollLayout.addView(this.createPage(page));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must be set before initViews, which reads the display's width and height.
		display = this.getWindowManager().getDefaultDisplay();
		initViews();
		loadItems();
	}



}
