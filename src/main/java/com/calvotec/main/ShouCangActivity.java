/*
 * Lists favorited questions from two tables, SelectItem and oprator, in one ListView. onCreate
 * sets the layout, binds the title bar and list listeners, and then builds a SimpleAdapter from
 * loadFavorites, whose maps supply a title and an info line for each row. loadFavorites also
 * writes each favorite's number into AppConfig.favoriteIds at the same index as its list row, with
 * selection questions first and operation questions after them.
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

public class ShouCangActivity extends Activity {
    private TextView titleView;
    private ImageView backButton;
	private TextView clearAllView;
	private ListView listView;
	SimpleAdapter adapter;
    /**
     * Sum of both favorite counts from the last loadFavorites call. When it is 0, the list holds
     * only the placeholder row.
     */
    int count = 0;
    ArrayList items = null;

	private void bindViews() {

		backButton =(ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("我的收藏");
		clearAllView = (TextView) findViewById(R.id.app_title_chouti);
		clearAllView.setVisibility(View.VISIBLE);
		clearAllView.setText("全部清除");  
	}


	private void bindListeners() {
		backButton.setOnClickListener(new FavoriteFinishListener(this));
		clearAllView.setOnClickListener(new FavoriteClearListener(this));
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
		
	}
	
	
	/**
	 * Selects rows with shoucang=1 from both tables and turns each row into a map with the keys
	 * type, page, info and title. Both cursors are read before closeAll is called.
	 */
	private List loadFavorites() {

        items = new ArrayList();
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		int selectCount;
		int operateCount;
		dbHelper.open();
		Cursor selectCursor = dbHelper
				.runRawQuery(
						"select id,problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where shoucang=1",
						null);
        Cursor operateCursor = dbHelper.runRawQuery("select paper_num,typeid,title,shoucang from oprator where shoucang=1 ", null);
		selectCount = selectCursor.getCount();
        operateCount = operateCursor.getCount();
		count = selectCount + operateCount;
		// When there are no favorites, one map with only a title is added, so the list shows a
		// message instead of nothing. That row has no type, page or info.
		if (count <= 0) {
			HashMap map = new HashMap();
			map.put("title", "暂无试题收藏记录");
			items.add(map);
			
		} else {
			if(selectCount > 0) {
            selectCursor.moveToFirst();

			for (int i = 0; i < selectCount; i++) {
				String id = selectCursor.getString(selectCursor
						.getColumnIndex("id"));
				// Index i in favoriteIds matches list position i, because selection rows are added
				// first and in cursor order.
				AppConfig.favoriteIds[i] = Integer.parseInt(id);
				String problem = selectCursor.getString(selectCursor
						.getColumnIndex("problem"));
				HashMap map = new HashMap();
				map.put("type", "select");
				map.put("page", id);
				map.put("info", problem);
				map.put("title", "选择题第" + id + "题");
				items.add(map);
				selectCursor.moveToNext();
			} 
			}
            if(operateCount > 0) {
            operateCursor.moveToFirst();

            for (int index = 0; index < operateCount; index++) {

                String shouCangNum = operateCursor.getString(operateCursor.getColumnIndex("paper_num"));
                String shouCangType = operateCursor.getString(operateCursor.getColumnIndex("typeid"));
                // Operation rows continue after the selection rows. With 3 selection favorites,
                // the first operation row goes to index 3 and appears at list position 3.
                AppConfig.favoriteIds[selectCount + index] = Integer.parseInt(shouCangNum);
                String shouCangInfo = operateCursor.getString(operateCursor.getColumnIndex("title"));
                HashMap hashMap = new HashMap();
                // A typeid of 1, 2 or 3 maps to the type word, excel or show, with a matching
                // title. Any other typeid leaves the map without a type or title, so that row
                // shows only its info text.
                if(shouCangType.equals("1")) {
                    hashMap.put("type", "word");
                    hashMap.put("title", "基础操作题第" + shouCangNum + "题");
                } else if(shouCangType.equals("2")) {
                    hashMap.put("type", "excel");
                    hashMap.put("title", "简单应用题第"+shouCangNum+"题");
                } else if(shouCangType.equals("3")) {
                    hashMap.put("type", "show");
                    hashMap.put("title", "综合应用题第" + shouCangNum + "题");
                }
                hashMap.put("page", shouCangNum);
                hashMap.put("info", shouCangInfo);
                items.add(hashMap);
                operateCursor.moveToNext();
            
            }
            }
		}
		dbHelper.closeAll();
		return items;
	}



	 @Override
	  public void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_redo);
		listView = (ListView) findViewById(R.id.ListView01);   	
	    bindViews();
		bindListeners();
		// The title and info keys fill ItemTitle and ItemText in each itemlist1 row. The type and
		// page keys stay in the maps without being displayed.
		adapter = new SimpleAdapter(this,loadFavorites(), R.layout.itemlist1, 
        		new String[] { "title", "info" }, new int[] { R.id.ItemTitle,R.id.ItemText });
        listView.setAdapter(adapter);
	  }
	  
		
	
}
