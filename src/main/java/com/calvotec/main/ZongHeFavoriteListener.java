/*
 * Marks the comprehensive question set now on screen as a favorite in the oprator table.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

class ZongHeFavoriteListener implements View.OnClickListener{
	final ZongHeActivity activity;

	ZongHeFavoriteListener(ZongHeActivity activity) {
		this.activity = activity;
	}
	public void onClick(View view) {
		DatabaseHelper db = new DatabaseHelper(activity);
		db.open();
		// The filter matches on both paper_num and typeid 3, so every matching row of that set is
		// flagged. If none match, the toast still appears.
		String sql = "update oprator set shoucang=1 where paper_num =? and typeid=3";
		db.execSqlWithArgs(sql, new String[]{String.valueOf(activity.currentSet)});
		db.closeAll();

		Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT)
				.show();
	}
	
}
