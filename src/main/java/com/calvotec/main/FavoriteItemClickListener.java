/*
 * Opens the favorite question the user tapped on the favorites screen. The row's "type" value
 * selects the target screen: "select" goes to SelectActivity, "word" to JiChuActivity, "excel" to
 * JianDanActivity and "show" to ZongHeActivity. Before the screen is started, the question id is
 * handed over through static fields on AppConfig.
 */
package com.calvotec.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calvotec.util.AppConfig;

import java.util.HashMap;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final ShouCangActivity activity;

	FavoriteItemClickListener(ShouCangActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes both activity.items and AppConfig.favoriteIds, so the two must list the
		// favorites in the same order.
		HashMap<String, Object> map = (HashMap<String, Object>) activity.items.get(position);
		String type = (String) map.get("type");
		// When count is 0 the only row is the placeholder added on clear or when there are no
		// favorites, so no question is opened.
		if (activity.count > 0) {
			if (type.equals("select")) {// 选择题
				// Only the multiple-choice type sets selectItemId; the other three types share
				// operateItemId.
				AppConfig.selectItemId = AppConfig.favoriteIds[position];
				Intent toSelectIntent = new Intent(activity,
						SelectActivity.class);
				// Every target gets the same "item" extra value, so each can tell it was opened
				// from this list.
				toSelectIntent.putExtra("item", "ShouCanag");
				activity.startActivity(toSelectIntent);
			} else if (type.equals("word")) {// 基础题
				AppConfig.operateItemId = AppConfig.favoriteIds[position];
				Intent toWordIntent = new Intent(activity,
						JiChuActivity.class);
				toWordIntent.putExtra("item", "ShouCanag");
				activity.startActivity(toWordIntent);
			} else if (type.equals("excel")) {// 简单应用
				AppConfig.operateItemId = AppConfig.favoriteIds[position];
				Intent toWordIntent = new Intent(activity,
						JianDanActivity.class);
				toWordIntent.putExtra("item", "ShouCanag");
				activity.startActivity(toWordIntent);
			} else if (type.equals("show")) {// 综合应用
				AppConfig.operateItemId = AppConfig.favoriteIds[position];
				Intent toShowIntent = new Intent(activity,
						ZongHeActivity.class);
				toShowIntent.putExtra("item", "ShouCanag");
				// A type that matches none of the four strings falls through and the tap does
				// nothing.
				activity.startActivity(toShowIntent);
			}

		} else {
			Toast.makeText(activity, "暂无收藏记录", Toast.LENGTH_SHORT)
					.show();
		}

	}

}
