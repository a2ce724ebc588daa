/*
 * Lists the questions marked wrong: SelectItem rows with flag -1 are read and each is shown with
 * its number and problem text. Their ids are stored in AppConfig.wrongQuestionIds by list
 * position. onCreate finds the ListView before setListeners, which attaches the item listener to
 * it.
 */
package com.calvotec.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.calvotec.db.DatabaseHelper;
import com.calvotec.util.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 错题重做页面
 */
public class ReDoActivity extends Activity  {
	static boolean isRunning = false;
	
	private ListView questionList;
	SimpleAdapter adapter;
	private ImageView backButton;
	 int wrongCount = 0;
	private TextView titleText;
	ArrayList wrongItems = null;
private TextView clearAllButton;
	
	private void initViews()
	{

		this.backButton = (ImageView) findViewById(R.id.app_title_back_but);

		this.titleText = (TextView) findViewById(R.id.app_title_textview);
		titleText.setText("错题重做");
		clearAllButton = (TextView) findViewById(R.id.app_title_chouti);
		clearAllButton.setVisibility(View.VISIBLE);
		clearAllButton.setText("全部清除");
		

	}
	
	private void setListeners()
	{
		this.backButton.setOnClickListener(new ReDoCloseClickListener(this));
		clearAllButton.setOnClickListener(new ReDoClearClickListener(this));
		// 展示更多信息的点击事件监听器
		questionList.setOnItemClickListener(new ReDoItemClickListener(this));
	}
	/**
	 * Replaces wrongItems on each call and returns it. With no matching rows the list holds one
	 * placeholder map with only a title, so one row shows with empty text. wrongCount is set from
	 * the cursor either way.
	 */
	private List loadWrongItems()
	{
		wrongItems = new ArrayList();
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.open();
		Cursor cursor;
		int flag = -1;
		// Built from the local int, the query ends in where flag=-1.
		String sql = "select id,problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where flag="+flag;
		cursor = dbHelper.runRawQuery(sql, null);
		wrongCount = cursor.getCount();
		
		if(wrongCount <= 0)
		{
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("title", "暂无错题记录......!");
			wrongItems.add(map);
		}
		else
		{
			int i = 0;
			cursor.moveToFirst();

			for(i=0; i<wrongCount; i++)
			{
				String qid = cursor.getString(cursor.getColumnIndex("id"));
				// Index i here matches row i of the list, so ids 3 and 9 fill slots 0 and 1 beside
				// the titles 第3题 and 第9题.
				AppConfig.wrongQuestionIds[i]=Integer.parseInt(qid);
				String problem = cursor.getString(cursor.getColumnIndex("problem"));
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("title", "第"+qid+"题");
				map.put("info", problem);
				wrongItems.add(map);
				
				cursor.moveToNext();
			}
		}
		
		dbHelper.closeAll();
		
		return wrongItems;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);
		this.questionList = (ListView) findViewById(R.id.ListView01);
		initViews();
		setListeners();	
		// The keys title and info map, in that order, to ItemTitle and ItemText.
		adapter = new SimpleAdapter(this, loadWrongItems(), R.layout.itemlist,
				  new String[] {"title","info"}, new int[]{R.id.ItemTitle, R.id.ItemText}); 
		questionList.setAdapter(adapter);
	}

}
