/*
 * Shows one multiple-choice question at a time from the SelectItem table: the text is rendered as
 * HTML, there are four checkbox options, and a result panel stays hidden. onCreate sets the layout
 * and calls initViews, which reads saved preferences, looks up the views and picks the starting id
 * from the launch intent. Then bindListeners attaches click handlers and loads that id. Fields
 * such as currentId, answer, the option boxes and resultLayout are package-visible, so the
 * listener objects built with this activity can reach them.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvotec.db.DatabaseHelper;
import com.calvotec.util.AppConfig;

public class SelectActivity extends Activity {
	int totalQuestions = 1720;
	/**
	 * Id of the question on screen. It stays 1 unless initViews replaces it with an id from
	 * AppConfig for a redo or favorite launch.
	 */
	int currentId = 1;
	private TextView titleView;
	private ScrollView contentScroll;
	private ImageView backButton;
	private TextView jumpView;
	private TextView problemView;
	private TextView explainView;
	private TextView optionsView;
	private TextView favoriteView;
	private TextView prevView;
	private TextView nextView;
	TextView resultView;
	CheckBox optionA;
	CheckBox optionB;
	CheckBox optionC;
	CheckBox optionD;
	LinearLayout resultLayout;
	boolean donated = false;
	String answer;
	private String explain;
	int lastPage = 1;
	/**
	 * Read from the "selectNum" preference, and 0 when nothing is stored. Any value above 1
	 * triggers the resume dialog on a plain launch.
	 */
	int savedNum = 1;
	/**
	 * Built during field initialization, before onCreate, and passed to every Html.fromHtml call
	 * in showHtml.
	 */
	Html.ImageGetter imageGetter = new SelectImageGetter(this);

	
	/**
	 * Returns an integer magnification: screen width divided by image width, capped at 5, with any
	 * result of 2 or less forced to 1. On a 1080-pixel screen a 200-pixel image gives 5, a
	 * 400-pixel image gives 2 and becomes 1, and an image wider than the screen gives 0 and also
	 * becomes 1.
	 */
	public int getImageScale(int imageWidth, int imageHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(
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
	 * Collapses the " &nbsp;" pairs into plain spaces. A null input yields an empty string, so
	 * showHtml never passes null to the Html parser.
	 */
	public String stripNbsp(String str) {
		if (str == null)
			return "";
		return str.replaceAll(" &nbsp;", " ");
	}
	
	/**
	 * Wraps the inflated dialog layout in a non-cancelable dialog, so back presses and outside
	 * taps do not close it. The confirm listener receives that same view.
	 */
	protected void showJumpDialog() {
		LayoutInflater factory = getLayoutInflater();
		View view = factory.inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);
		builder.setPositiveButton("确认", new NumberInputConfirmListener(this, view));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.setCancelable(false);
		builder.show();
	}
	
	/**
	 * The non-cancelable prompt closes only through one of its two buttons.
	 */
	protected void showDonateDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("友情打赏提醒");
		alertDialog
				.setMessage("武大学子创业项目，几块都是爱！\n打赏成功后，提醒君会快乐的消失……");
		alertDialog.setPositiveButton("我要打赏", new DonateIntentListener(this));
		alertDialog.setNegativeButton("残忍拒绝", new SorryToastListener(this));
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	public void showResumeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedNum + 
				"题，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new ResetNumberListener(this));
		builder.setNegativeButton("否", new CancelDialogListener(this));
		builder.create().show();	
	}
	
	/**
	 * Must run after setContentView, because every findViewById here searches the activity_select
	 * layout.
	 */
	private void initViews() {

		SharedPreferences preferences = this.getSharedPreferences(
				"fc", Context.MODE_PRIVATE);
		String donationState = preferences.getString("donation", "");
		savedNum = preferences.getInt("selectNum", 0);
		if (donationState != null && donationState.equals("open")) {
			donated = true;
		}

		backButton =  (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		jumpView = (TextView) findViewById(R.id.app_title_chouti);
		jumpView.setVisibility(View.VISIBLE);
		problemView = (TextView) findViewById(R.id.queTextView);

		optionsView = (TextView) findViewById(R.id.webkitnewsel);
		contentScroll = (ScrollView) findViewById(R.id.scrollView0001);
		
		optionA = (CheckBox) findViewById(R.id.buttonA);
		optionB = (CheckBox) findViewById(R.id.buttonB);
		optionC = (CheckBox) findViewById(R.id.buttonC);
		optionD = (CheckBox) findViewById(R.id.buttonD);
		resultLayout = (LinearLayout) findViewById(R.id.linearLayoutResult);
		resultView = (TextView) findViewById(R.id.textViewResult);
		explainView = (TextView) findViewById(R.id.textViewExmplain);
		nextView = (TextView) findViewById(R.id.my_next);
		prevView = (TextView) findViewById(R.id.my_last);
		favoriteView = (TextView) findViewById(R.id.my_shoucang);
		// The "item" extra selects the mode. "ReDo" loads AppConfig.redoId and hides the previous,
		// next and jump controls. "ShouCanag" loads AppConfig.selectItemId and keeps navigation.
		// Any other value, or no extra, keeps currentId at 1.
		String item = this.getIntent().getStringExtra("item");
		
		if (item != null && item.equals("ReDo")) {
			currentId = AppConfig.redoId;
			prevView.setVisibility(View.INVISIBLE);
			nextView.setVisibility(View.INVISIBLE);
			jumpView.setVisibility(View.INVISIBLE);

		} else if (item != null && item.equals("ShouCanag")) {
			currentId = AppConfig.selectItemId;
		} 

		// The resume offer appears only on a plain launch, and only when the stored number is
		// above 1. The dialog shows without blocking, so bindListeners still loads currentId
		// underneath it.
		if (savedNum > 1 && item == null ) {
			showResumeDialog();
		}

	}
	/**
	 * Sets flag to 0 for the given row, and markWrongItem below sets it to -1. Each call opens and
	 * closes its own DatabaseHelper and binds the id as a query argument.
	 */
	final void unmarkWrongItem(String id) {
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();
		String sql = "update SelectItem set flag=0 where id=?";
		dbHelper.execSqlWithArgs(sql, new String[] { id });
		dbHelper.closeAll();
	}
	
	final void markWrongItem(String id) {
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();
		String sql = "update SelectItem set flag=-1 where id=?";
		dbHelper.execSqlWithArgs(sql, new String[] { id });
		dbHelper.closeAll();
	}
	
	/**
	 * Fetches one row by id and fills the problem, the four options joined by <br>, the
	 * explanation and the title. If no row matches, every view and the answer field keep their
	 * previous content.
	 */
	final void loadQuestion(String id) {
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();
		String sql = "select problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where id=?";
		Cursor c = dbHelper.runRawQuery(sql, new String[] { id });
		// make sure the question exists
		if (c.getCount() > 0) {
			c.moveToFirst();
			// load the question to view.
			showHtml(c.getString(c.getColumnIndex("problem")), problemView);
			showHtml("A:" + c.getString(c.getColumnIndex("sel_a")) + "<br>B:"
					+ c.getString(c.getColumnIndex("sel_b")) + "<br>C:"
					+ c.getString(c.getColumnIndex("sel_c")) + "<br>D:"
					+ c.getString(c.getColumnIndex("sel_d")), optionsView);
			answer = c.getString(c.getColumnIndex("answer"));
			explain = c.getString(c.getColumnIndex("explain"));
			// The result line is pre-filled with the correct answer, and the panel is hidden so a
			// newly loaded question never shows the previous result.
			resultView.setText("错误，正确答案为：" + answer);
			showHtml(explain, explainView);
			titleView.setText("第 " + id + "题(共1720题)");
			resultLayout.setVisibility(View.GONE);
		}
		c.close();
		dbHelper.closeAll();

	}
	/**
	 * stripNbsp runs first, then "@##" becomes "<img src=" and "$$@" becomes ">". So "@##a.png$$@"
	 * renders as <img src=a.png>, and "a.png" is handed to imageGetter.
	 */
	private void showHtml(String text, TextView textView) {
		String html = stripNbsp(text).replace("@##", "<img src=").replace("$$@", ">");
		textView.setText(Html.fromHtml(html, this.imageGetter, null));
	}
	
	/**
	 * Attaches one listener object per control. Options A, B and C each get their own class, while
	 * D uses SelectAnswerClickListener. It ends by loading currentId, so it must run after
	 * initViews has settled the starting id.
	 */
	private void bindListeners() {
		favoriteView.setOnClickListener(new FavoriteSelectListener(this));
		prevView.setOnClickListener(new PreviousItemListener(this));
		nextView.setOnClickListener(new NextItemListener(this));
		jumpView.setOnClickListener(new ReloadClickListener(this));
		backButton.setOnClickListener(new FinishClickListener(this));

		optionA.setOnClickListener(new OptionAClickListener(this));
		optionB.setOnClickListener(new OptionBClickListener(this));
		optionC.setOnClickListener(new OptionCClickListener(this));
		optionD.setOnClickListener(new SelectAnswerClickListener(this));
		loadQuestion(String.valueOf(currentId));
	}

	/**
	 * The layout must be set before initViews looks up views, and initViews must finish before
	 * bindListeners uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		initViews();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
