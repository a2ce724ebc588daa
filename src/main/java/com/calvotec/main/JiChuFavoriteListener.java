/*
 * Click handler that marks the question now shown in JiChuActivity as a favourite in the local
 * database and confirms with a toast.
 */
package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

class JiChuFavoriteListener implements View.OnClickListener {
    final JiChuActivity activity;

    JiChuFavoriteListener(JiChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper dbHelper = new DatabaseHelper(activity);
        dbHelper.open();
        // Sets shoucang to 1 on rows whose paper_num matches the current question and whose typeid
        // is 1; on question 7 the argument is "7".
        String sql = "update oprator set shoucang=1 where paper_num =? and typeid=1";
        String[] args = {String.valueOf(activity.currentQuestion)};
        dbHelper.execSqlWithArgs(sql, args);
        // A new helper is opened per click and closed right after the single update.
        dbHelper.closeAll();
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
    }
}
