package com.calvotec.main;

import android.view.View;
import android.widget.Toast;

import com.calvotec.db.DatabaseHelper;

import java.util.HashMap;

/**
 * Click listener for the clear button on ReDoActivity.
 * Resets all flags in SelectItem table, clears wrong-items list,
 * resets wrongCount to 0, and shows a "错误试题全部清除" toast.
 */
class ReDoClearClickListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoClearClickListener(ReDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper dbHelper = new DatabaseHelper(activity);
        dbHelper.open();
        // This clears the flag on every SelectItem row, not only the rows shown in the list.
        dbHelper.execSql("update SelectItem set flag=0");
        Toast.makeText(activity, "错误试题全部清除", Toast.LENGTH_SHORT).show();
        activity.wrongItems.clear();
        // The placeholder row keeps the list from being empty. wrongCount 0 tells
        // ReDoItemClickListener that the row is not a real question.
        HashMap<String, Object> emptyItem = new HashMap<String, Object>();
        emptyItem.put("title", "暂无错题记录......!");
        activity.wrongItems.add(emptyItem);
        activity.wrongCount = 0;
        activity.adapter.notifyDataSetChanged();
        dbHelper.closeAll();
    }
}
