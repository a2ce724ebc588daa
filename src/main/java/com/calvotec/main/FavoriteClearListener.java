/*
 * Clears every favorite at once by resetting the shoucang flag in both question tables, then shows
 * a single placeholder row on the favorites screen.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

import java.util.HashMap;

class FavoriteClearListener implements View.OnClickListener{
	final ShouCangActivity activity;

	FavoriteClearListener(ShouCangActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		DatabaseHelper db = new DatabaseHelper(activity);
		db.open();
		// No where clause, so the flag is reset on every row of the table, not just on the listed
		// ones.
		String sql = "update SelectItem set shoucang=0";
		db.execSql(sql);
		String sql2 = "update oprator set shoucang=0";
		db.execSql(sql2);
		
		Toast.makeText(activity, "收藏试题全部清除", Toast.LENGTH_SHORT)
		.show();
		// With count set to 0, FavoriteItemClickListener treats a tap on the placeholder row as
		// "no favorites" and shows a toast instead of opening a question.
		activity.items.clear();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("title", "暂无收藏记录......!");
		activity.items.add(map);
		activity.count = 0;
		// The adapter reads activity.items, so it must be notified after the list changes or the
		// old rows stay on screen.
		activity.adapter.notifyDataSetChanged();
		db.closeAll();
	}
	
}
