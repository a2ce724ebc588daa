package com.calvotec.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calvotec.util.AppConfig;

/**
 * Item click listener for the wrong-questions ListView on ReDoActivity.
 * Stores the entry of AppConfig.wrongQuestionIds for the clicked position as AppConfig.redoId,
 * then navigates to SelectActivity in "ReDo" mode if there are wrong items.
 */
class ReDoItemClickListener implements AdapterView.OnItemClickListener {

    final ReDoActivity activity;

    ReDoItemClickListener(ReDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lookup runs before the wrongCount check. position must therefore index
        // wrongQuestionIds even for the placeholder row.
        AppConfig.redoId = AppConfig.wrongQuestionIds[position];
        // wrongCount 0 means only the placeholder row is listed, so nothing opens.
        if (activity.wrongCount > 0) {
            Intent intent = new Intent(activity, SelectActivity.class);
            intent.putExtra("item", "ReDo");
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "你暂时还没有错误试题", Toast.LENGTH_SHORT).show();
        }
    }
}
