/*
 * Shows one simple application question at a time from the local database, rendering its title and
 * explanation as HTML with images. onCreate sets the layout. initViews then reads preferences,
 * picks the question number, binds the views and loads the question. setListeners then attaches
 * handlers, each built with this activity. Navigation state lives in package-visible fields such
 * as currentQuestion and savedProgress.
 */
package com.calvotec.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvotec.db.DatabaseHelper;
import com.calvotec.util.AppConfig;

/**
 * 简单应用题页面
 */
public class JianDanActivity extends Activity {
	// 定义标题头
	TextView titleText;
	private ImageView backButton;
	/** 定义页面内容标题显示和解析 **/
	private TextView opTitleView;
	private TextView explainView;
	// 定义上一题，下一题，和抽题按钮
	private TextView lastButton;
	private TextView nextButton;
	private TextView chouTiButton;
	private TextView favoriteButton;
	private ScrollView scrollView;

	Activity activity = this;
	int totalQuestions = 105;
	EditText numberInput;

	long timestamp = 0;
	boolean flag = false;
	/**
	 * Initializers run in textual order, so this copies 105 from totalQuestions at construction.
	 */
	int maxQuestion = totalQuestions;
	int currentQuestion = 1;
	int startQuestion = 1;
	boolean donationOpen = false;
	int savedProgress = 1;
	Html.ImageGetter imageGetter;

	{
		imageGetter = new JianDanImageGetter(this);
	}

	/**
	 * Escapes the stored text first, then turns the @## and $$@ markers into img tags, so only
	 * these and <br> stay live markup. For example, @##a.png$$@ passes escapeHtml unchanged and
	 * becomes <img src=a.png>, whose source imageGetter resolves.
	 */
	private void showHtml(String html, TextView textView) {
		html = escapeHtml(html);
		html = html.replace("@##", "<img src=");
		html = html.replace("$$@", ">");
		Spanned sp = Html.fromHtml(html, imageGetter, null);
		textView.setText(sp);
	}

	/**
	 * 页面上各个控件初始化
	 */
	private void initViews() {
		// A missing jiandanNum reads as 0, which is below the resume threshold. donationOpen stays
		// false unless the stored donation value is exactly "open".
		SharedPreferences sharedPreferences = getSharedPreferences(
				"fc",
				Context.MODE_PRIVATE);
		String donation = sharedPreferences.getString(
				"donation", "");
		savedProgress = sharedPreferences.getInt("jiandanNum",0);
		if (donation != null
				&& donation.equals("open")) {
			donationOpen = true;
		}

		String selectItem = getIntent().getStringExtra(
				"item");
		// Any other non-null item keeps question 1 but still blocks the resume prompt, which needs
		// no item extra.
		if (selectItem != null && selectItem.equals("ShouCanag"))
		{
			// 判断页面是否取代表收藏，如果是 则读出 收藏的本地保存的题号 进行显示
			currentQuestion = AppConfig.operateItemId;
		}

		// 各控件初始化
		opTitleView = (TextView) findViewById(R.id.opTitle);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		chouTiButton = (TextView) findViewById(R.id.app_title_chouti);
		chouTiButton.setVisibility(View.VISIBLE);
		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		explainView = (TextView) findViewById(R.id.opExplain);
		favoriteButton = (TextView) findViewById(R.id.my_shoucang);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText("简单应用题（第" + currentQuestion + "/105题)");
		// 读入当前题目
		this.loadQuestion();
		// 如果页码值大于1 显示提示是否从上一次位置开始做题

		if ( savedProgress>1&&selectItem == null)
		{
			this.showResumeDialog();
		}

	}

	/**
	 * 页面上各控件添加点击事件监听器
	 */
	private void setListeners() {
		// 返回上一页面事件监听器
		this.backButton.setOnClickListener(new JianDanCloseListener(this));

		// 点击收藏事件监听器
		this.favoriteButton
				.setOnClickListener(new JianDanFavoriteListener(this));
		this.lastButton.setOnClickListener(new JianDanPrevListener(this));
		this.nextButton.setOnClickListener(new JianDanNextListener(this));
		// 点击抽题 重新加载一道题目
		this.chouTiButton.setOnClickListener(new JianDanReloadListener(this));

	}

	/**
	 * Divides screen width by image width in whole numbers, caps the result at 5 and turns 2 or
	 * less into 1, so only 1, 3, 4 or 5 come back. On a 1080-pixel screen, width 300 gives 3,
	 * width 100 gives 10 capped to 5, and width 500 gives 2, then 1.
	 */
	public int getImageScale(int imageWidth, int imageHeight) {
		int maxScale = 5;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int scale = screenWidth / imageWidth;
		if (scale > maxScale) {
			scale = maxScale;
		}
		if (scale <= 2) {
			scale = 1;
		}
		return scale;
	}

	public String escapeHtml(String s) {
		if (s == null)
			return "";
		// Ampersands go first, or the & of every entity added below would be escaped again.
		s = s.replaceAll("&", "&amp;");
		s = s.replaceAll(">", "&gt;");
		s = s.replaceAll("<", "&lt;");
		// A tab becomes a space and &nbsp;, and the next line rewrites that space too, leaving a
		// space and two &nbsp;.
		s = s.replaceAll("\t", " &nbsp;");
		s = s.replaceAll(" ", " &nbsp;");
		s = s.replaceAll("\"", "&quot;");
		s = s.replaceAll("\n", "<br>");
		// Literal <br> and <br/> from the data, escaped above, are turned back into tags; other
		// tags remain visible text.
		s = s.replaceAll("&lt;br&gt;", "<br>");
		s = s.replaceAll("\"", "&#39;");
		s = s.replaceAll("&lt;br/&gt;", "<br>");
		return s;
	}

	/**
	 * Starting at currentQuestion, moves to the next higher number each time queryFirst gives
	 * null, then renders the found row's title and explanation. Only the local counter advances,
	 * so currentQuestion keeps the requested number.
	 */
	protected void loadQuestion() {
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();

		// 查看是否存在指定题目，不存在则顺延到最近的一道题目

		int i = currentQuestion;
		Cursor cursor = null;
		while (true) {
			// For i = 7 this reads paper_num = '7' and typeid=2, matching the number as quoted
			// text.
			String where = "paper_num = '" + i + "' and typeid=" + 2;
			cursor = dbHelper.queryFirst(false, "oprator", new String[] {
					"paper_num", "title", "explain" },
					where, null, null, null, "paper_num" + " desc",
					null);
			if (cursor != null) {
				break;
			}
			i++;
		}

		String htmlCont = cursor.getString(cursor.getColumnIndex("title"));
		String explain = cursor.getString(cursor.getColumnIndex("explain"));
		showHtml(htmlCont, this.opTitleView);
		showHtml(explain, this.explainView);
		dbHelper.closeAll();
	}

	/**
	 * 调用此方法进入跳转 题 页面
	 */
	protected void showJumpDialog() {
		// The confirm listener gets the inflated view along with the activity. Cancelling is
		// turned off, so one of the two buttons must be chosen.
		View dialogView = getLayoutInflater().inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(dialogView);
		builder.setPositiveButton("确认", new JianDanJumpDialogListener(this,dialogView));
		builder.setNegativeButton("取消", new JianDanCancelDialogListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("武大学子创业项目，几块都是爱！\n打赏成功后，提醒君会快乐的消失……");
		builder.setPositiveButton("我要打赏", new JianDanDonateListener(this));
		builder.setNegativeButton("残忍拒绝", new JianDanGameOverListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Unlike the other two dialogs this one stays cancelable, so back closes it without running
	 * either listener.
	 */
	public void showResumeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedProgress + "套，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new JianDanResumeListener(this));
		builder.setNegativeButton("否", new JianDanDismissListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_select);
		// The views that initViews finds must exist before setListeners attaches handlers to them.
		initViews();
		setListeners();

	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
