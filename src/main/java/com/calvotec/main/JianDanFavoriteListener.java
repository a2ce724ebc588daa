package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

/**
 * Click listener for the favorite button.
 * Marks the current question as favorite
 * by updating the oprator table.
 */
class JianDanFavoriteListener implements View.OnClickListener {

    final JianDanActivity activity;

    JianDanFavoriteListener(JianDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper dbHelper = new DatabaseHelper(activity);
        dbHelper.open();
        // This marks the current question's row with typeid 2, binding the number as a string. If
        // no row matches, nothing changes, but the toast still shows.
        dbHelper.execSqlWithArgs(
                "update oprator set shoucang=1 where paper_num =? and typeid=2",
                new Object[] { String.valueOf(activity.currentQuestion) });
        dbHelper.closeAll();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
    }
}
