/*
 * Marks the multiple-choice question now on screen as a favorite by setting its shoucang flag in
 * the SelectItem table.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

class FavoriteSelectListener implements View.OnClickListener{
	final SelectActivity activity;

	FavoriteSelectListener(SelectActivity activity) {
		this.activity = activity;
		
	}
	public void onClick(View view) {
		// The id is read when the click happens, so the question that is showing at that moment is
		// the one saved.
		int num = activity.currentId;
		{
			// 源数据加入收藏
			DatabaseHelper db = new DatabaseHelper(activity);
			db.open();
			// The id is bound as an argument. If no row has this id, nothing changes, but the
			// success toast is shown anyway.
			db.execSqlWithArgs(
					"update SelectItem set shoucang=1 where id=?",
					new String[] { String.valueOf(num) });
			db.closeAll();
			
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT)
					.show();
		}
	}
	
}
