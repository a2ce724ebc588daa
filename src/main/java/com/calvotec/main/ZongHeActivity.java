/*
 * Shows one operation question with typeid 3 from the oprator table, with its title and
 * explanation rendered as HTML. onCreate sets the layout and calls loadState. loadState reads
 * preferences, picks the starting paper from the launch intent, looks up views, sets the title and
 * loads the question, all before bindListeners attaches click handlers. Database text passes
 * through escapeHtml, then the @## and $$@ image markers are expanded and images are sized by
 * getImageScale through imageGetter.
 */
package com.calvotec.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvotec.db.DatabaseHelper;
import com.calvotec.util.AppConfig;

public class ZongHeActivity extends Activity {

	private ImageView backView;
	TextView titleView;
	private ScrollView scrollView;
	private TextView problemTitle;
	private TextView explainView, nextView, prevView, jumpView, favoriteView;
	EditText searchInput;
	int totalSets = 105;

	Activity activity = this;
	long timestamp = 0;
	boolean pending = false;
	int defaultSets = 105;
	/**
	 * Paper number to load. It comes from AppConfig.operateItemId on a "ShouCanag" launch, and is
	 * 1 otherwise.
	 */
	int currentSet = 1;
	int indexA = 1;
	int indexB = 1;
	boolean donated = false;
	/**
	 * Read from the "zongheNum" preference, and 0 when absent. Above 1 it triggers the resume
	 * dialog on a plain launch.
	 */
	int savedSet = 1;
	
	Html.ImageGetter imageGetter = new ZongHeImageGetter(this);

	/**
	 * Text is escaped before the markers are expanded, so literal angle brackets in stored text
	 * stay visible. escapeHtml leaves "@##" and "$$@" untouched, so they still become real img
	 * tags.
	 */
	private void showHtml(String text, TextView textView) {
		String html = this.escapeHtml(text).replace("@##", "<img src=").replace("$$@", ">");
		textView.setText(Html.fromHtml(html, this.imageGetter, null));
	}

	/**
	 * Must follow setContentView because it looks up views. currentSet must be settled before its
	 * closing loadQuestion call.
	 */
	private void loadState() {

		SharedPreferences preferences = this.getSharedPreferences(
				"fc", Context.MODE_PRIVATE);
		String donationState = preferences.getString("donation", "");
		savedSet = preferences.getInt("zongheNum", 0);
		if (donationState != null && donationState.equals("open")) {
			donated = true;
		}

		String item = this.getIntent().getStringExtra("item");
		if (item != null && item.equals("ShouCanag")) {
			this.currentSet = AppConfig.operateItemId;
		} 

		problemTitle = (TextView) findViewById(R.id.opTitle);
		backView = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		jumpView = (TextView) findViewById(R.id.app_title_chouti);
		jumpView.setVisibility(View.VISIBLE);
		prevView = (TextView) findViewById(R.id.my_last);
		nextView = (TextView) findViewById(R.id.my_next);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		explainView = (TextView) findViewById(R.id.opExplain);
		favoriteView = (TextView) findViewById(R.id.my_shoucang);
		backView =  (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("综合应用题（第" + this.currentSet + "/" + "105题)");
		loadQuestion();
		
		if (savedSet > 1 && item == null) {
			showResumeDialog();
		}

	}
	private void bindListeners() {
		backView.setOnClickListener(new ZongHeFinishListener(this));
		favoriteView.setOnClickListener(new ZongHeFavoriteListener(this));
		prevView.setOnClickListener(new ZongHePreviousListener(this));
		nextView.setOnClickListener(new ZongHeNextListener(this));
		jumpView.setOnClickListener(new ZongHeRefreshListener(this));
	}

	/**
	 * Same calculation as SelectActivity.getImageScale: screen width over image width, capped at
	 * 5, with results of 2 or less forced to 1.
	 */
	public int getImageScale(int imageWidth, int imageHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(
				metrics);
		int screenWidth = metrics.widthPixels;
		int scale = screenWidth / imageWidth;

		if (scale > 5) {
			scale = 5;
		}

		if (scale <= 2) {
			scale = 1;
		}

		return scale;

	}

	/**
	 * Escapes &, > and < first, so entities added later are not escaped again. Tabs and spaces
	 * become " &nbsp;" to keep runs of spaces, and newlines become <br>. Escaped <br> and <br/>
	 * are then restored, so "a<br>b" keeps its line break while "a<b" shows a literal <. A null
	 * input yields "".
	 */
	public String escapeHtml(String text) {

		String result = "";
		
		if (text == null)
			result = "";
		else {
			text = text.replaceAll("&", "&amp;");
			text = text.replaceAll(">", "&gt;");
			text = text.replaceAll("<", "&lt;");
			text = text.replaceAll("\t", " &nbsp;");
			text = text.replaceAll(" ", " &nbsp;");
			text = text.replaceAll("\"", "&quot;");
			text = text.replaceAll("\n", "<br>");
			text = text.replaceAll("&lt;br&gt;", "<br>");
			text = text.replaceAll("\"", "&#39;");
			result = text.replaceAll("&lt;br/&gt;", "<br>");
		}
		
		return result;
	}

	/**
	 * Starting at currentSet, looks for an oprator row whose paper_num equals that number with
	 * typeid 3. When queryFirst returns null, it tries the next number. With currentSet 7 and no
	 * such row for 7, paper 8 is shown, and currentSet itself is not changed.
	 */
	protected void loadQuestion() {

		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();

		int i = currentSet;
		// try the following paper numbers until one is found
		while (true) {
			String sql = "paper_num" + " = '" + i + "' and typeid=3";
			String[] columns = { "paper_num", "title", "explain" };
			String orderBy = "paper_num desc";
			Cursor cursor = dbHelper.queryFirst(false, "oprator", columns, sql,
					null, null, null, orderBy, null);

			if (cursor != null) {
				String problem = cursor.getString(cursor.getColumnIndex("title"));
				String explain = cursor.getString(cursor.getColumnIndex("explain"));
				
				showHtml(problem, problemTitle);
				showHtml(explain, explainView);
				dbHelper.closeAll();
				return;
			}
			++i;
		}
		
	}

	/**
	 * Non-cancelable jump dialog, and the confirm listener receives the inflated input view.
	 */
	protected void showJumpDialog() {
		LayoutInflater factory = getLayoutInflater();
		View view = factory.inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);
		builder.setPositiveButton("确认", new ZongHeNumberInputListener(this, view));
		builder.setNegativeButton("取消", new ZongHeCancelListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	protected void showDonateDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("友情打赏提醒");
		alertDialog
				.setMessage("武大学子创业项目，几块都是爱！\n打赏成功后，提醒君会快乐的消失……");
		alertDialog.setPositiveButton("我要打赏", new ZongHeDonateListener(this));
		alertDialog.setNegativeButton("残忍拒绝", new ZongHeSorryToastListener(this));
		alertDialog.setCancelable(false);
		alertDialog.show();
	}
	/**
	 * The message embeds savedSet, and the yes and no answers go to separate listener objects
	 * built with this activity.
	 */
	public void showResumeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + this.savedSet
				+ "套，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new ZongHeJumpConfirmListener(this));
		builder.setNegativeButton("否", new ZongHeDismissListener(this));
		builder.create().show();
	}

	/**
	 * loadState already puts the first question on screen, so listeners are attached only after it
	 * is shown.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_select);
		loadState();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
