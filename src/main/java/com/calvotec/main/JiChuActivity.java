/*
 * Shows one question at a time, with its title and explanation, read from the bundled database.
 * initFromPreferences reads saved state from the fc preferences, finds the views, picks the
 * question number and calls loadQuestion, which reads that row and renders both texts as HTML with
 * inline images. Stored text marks images with @## and $$@; setHtmlText turns these into img tags
 * after escaping everything else. Buttons hand this activity to separate listener objects, and
 * dialogs offer to resume at the saved position or to jump, passing their inflated view to the
 * confirm listener.
 */
package com.calvotec.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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

@SuppressLint("NewApi")
public class JiChuActivity extends Activity {

	 EditText questionInput;
	
	Activity activity = this;

	int totalQuestions = 105;
	long startTime = 0l;

	boolean isCompleted = false;
	
	/**
	 * currentQuestion is the number loadQuestion reads. It starts at 1 unless the intent's item
	 * extra is ShouCanag.
	 */
	int maxQuestions = 105, currentQuestion = 1, minQuestion = 1;

	
	boolean donationEnabled = false;

	TextView titleText;
	private TextView questionTitle, explainText;
	private ImageView backButton;
	private TextView nextButton, lastButton, pickButton, favoriteButton;
	private ScrollView scrollView;

	int savedProgress = 1;

	/**
	 * setHtmlText:对HTML文本进行渲染,使得图片彰显解析结果
	 * 
	 * @param originHtml
	 * @param textView
	 * @return void
	 */
	private void setHtmlText(String originHtml, TextView textView) {

		CharSequence content = null;
		// Escaping first makes all the stored text literal, and only the two markers are turned
		// back into markup. For example, a<b @##x.png$$@ becomes a&lt;b &nbsp;<img src=x.png>.
		String realOriginHtml = escapeHtml(originHtml);

		// Store text with symbol @## ,when go to render the image ,use it
		realOriginHtml = realOriginHtml.replace("@##", "<img src=");

		// Replace $$@ to >
		realOriginHtml = realOriginHtml.replace("$$@", ">");

		// Html.fromHtml asks imageGetter for a Drawable for each img tag. The null tag handler
		// leaves other tags to Html's own handling.
		content = Html.fromHtml(realOriginHtml, imageGetter, null);
		textView.setText(content);
	}

	Html.ImageGetter imageGetter = new JiChuImageGetter(this);	

	public int getImageScale(int imageWidth, int imageHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screenWidth = metrics.widthPixels;

		// Integer division caps the scale at 5, and anything at 2 or below becomes 1, e.g.
		// 1080/200 gives 5 and 480/200 gives 1. A zero imageWidth throws.
		int scale = (screenWidth / imageWidth);

		if (scale > 5) {
			scale = 5;
		}

		if (scale <= 2) {
			scale = 1;
		}
		return scale;
	}

	public String escapeHtml(String old) {
		if (old == null) {
			return "";
		} else {
			// & is replaced first so the entities added afterwards are not escaped again. Tabs and
			// each space become a space plus &nbsp; so runs of blanks are kept, newlines become
			// <br>, and any <br> or <br/> already in the text is restored as a line break. Null
			// gives an empty string.
			return old.replaceAll("&", "&amp;").replaceAll(">", "&gt;").replaceAll("<", "&lt;").replaceAll("\t", " &nbsp;")
					.replaceAll(" ", " &nbsp;").replaceAll("\"", "&quot;").replaceAll("\n", "<br>")
					.replaceAll("&lt;br&gt;", "<br>").replaceAll("\"", "&#39;").replaceAll("&lt;br/&gt;", "<br>");
		}
	}

	@SuppressLint("NewApi")
	protected void loadQuestion() {

		// Rows are picked by paper_num equal to the question number and typeid 1. The table and
		// column names must match the copied database file.
		String tableName = "oprator";
		String[] columns = { "paper_num", "title", "explain" };

		DatabaseHelper dbh = new DatabaseHelper(JiChuActivity.this);
		// Each load opens the shared static connection, and closeAll at the end shuts it again.
		dbh.open();

		Cursor cursor = null;

		int tempIndex = currentQuestion;

		while (cursor == null) {

			String selection = "paper_num = '" + tempIndex + "' and typeid=1";
			cursor = dbh.queryFirst(false, tableName, columns, selection, null, null, null, "paper_num desc", null);
			tempIndex++;
		}

		String title = cursor.getString(cursor.getColumnIndex("title"));
		String explain = cursor.getString(cursor.getColumnIndex("explain"));

		setHtmlText(title, questionTitle);
		setHtmlText(explain, explainText);
		dbh.closeAll();
	}

	

	protected void showJumpDialog() {

		LayoutInflater inflater = getLayoutInflater();
		final View view = inflater.inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));

		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);

		// The inflated view goes to the confirm listener so it can read what was entered. With
		// setCancelable(false), only the two buttons close the dialog.
		builder.setPositiveButton("确认", new JiChuQuestionNumberDialogListener(this, view));
		builder.setNegativeButton("取消", new JiChuCancelDialogListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	protected void showDonationDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("武大学子创业项目，几块都是爱！\n"
				+ "打赏成功后，提醒君会快乐的消失……");

		builder.setPositiveButton("我要打赏", new JiChuDonateDialogListener(this));

		builder.setNegativeButton("残忍拒绝", new JiChuEndMessageListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	private void initFromPreferences() {

		// Donation mode is on only when the stored string equals open. Any other value, including
		// the empty default, leaves it off. savedProgress defaults to 0.
		SharedPreferences preferences = getSharedPreferences("fc", MODE_PRIVATE);
		String donation = preferences.getString("donation", "");
		savedProgress = preferences.getInt("jichuNum", 0);
		
		
		if (donation != null && donation.equals("open")) {
			donationEnabled = true;
		}

		questionTitle = (TextView) findViewById(R.id.opTitle);
		Intent intent = getIntent();
		String itemdata = intent.getStringExtra("item");
		if(itemdata!=null&&itemdata.equals("ShouCanag")){
			// The question number then comes from AppConfig.operateItemId instead of 1.
			currentQuestion=AppConfig.operateItemId;
		}

		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleText = (TextView) findViewById(R.id.app_title_textview);
		pickButton = (TextView) findViewById(R.id.app_title_chouti);
		pickButton.setVisibility(View.VISIBLE);

		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		 scrollView = (ScrollView)findViewById(R.id.scrollView0001);
		 explainText = (TextView)findViewById(R.id.opExplain);
		 favoriteButton = (TextView) findViewById(R.id.my_shoucang);
		 backButton = (ImageView) findViewById(R.id.app_title_back_but);
		 titleText = (TextView) findViewById(R.id.app_title_textview);
		 titleText.setText("基础操作题（第"+currentQuestion+"/105题)");
	
		 
		 
		// actual loading begins
		loadQuestion();

		// The lookups above must come before loadQuestion, which writes into questionTitle and
		// explainText. The resume prompt appears only when a position above 1 was saved and the
		// intent carried no item extra.
		if (savedProgress > 1 && itemdata == null) {
			showResumeDialog();
		}

	}

	private void bindListeners() {

		// This must run after initFromPreferences, which finds every button bound here.
		backButton.setOnClickListener(new JiChuFinishListener(this));
		favoriteButton.setOnClickListener(new JiChuFavoriteListener(this));
		
		
		lastButton.setOnClickListener(new JiChuPrevQuestionListener(this));
		nextButton.setOnClickListener(new JiChuNextQuestionListener(this));
		
		pickButton.setOnClickListener(new JiChuReloadListener(this));
	}

	public void showResumeDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(JiChuActivity.this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedProgress + "套，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new JiChuGoToQuestionListener(this));
		builder.setNegativeButton("否", new JiChuDismissListener(this));

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_select);

		initFromPreferences();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
}
