/*
 * Routes taps on MainActivity's paged menu grid to other screens. The tapped position and the
 * activity's currentPage are combined into a flat menu index. Indexes 0 to 6 each start a fixed
 * activity with an explicit intent. Index 7 opens PCActivity only when the fc preferences hold
 * donation set to open, which DonateResultHandler writes after a 9000 status; otherwise a long
 * toast asks for a donation first.
 */
package com.calvotec.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Click listener for the GridView menu items.
 * Based on the menu page and item index, navigates to different activities.
 *
 * Mapping (flat index -> activity):
 *   0 -> SelectActivity       3 -> ZongHeActivity
 *   1 -> JiChuActivity        4 -> ReDoActivity
 *   2 -> JianDanActivity      5 -> ShouCangActivity
 *   6 -> JuanZengActivity     7 -> PCActivity (checks donation first)
 */
class MainMenuItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each page holds six items, so position 1 on page 1 gives 1*6+1 = 7, the gated entry.
        // Indexes above 7 fall to default and do nothing.
        int menuIndex = activity.currentPage * 6 + position;
        // A single intent is created up front, and only the matched case gives it a target class.
        Intent intent = new Intent();
        switch (menuIndex) {
            case 0:
                intent.setClass(activity, SelectActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, JiChuActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                intent.setClass(activity, JianDanActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent.setClass(activity, ZongHeActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent.setClass(activity, ReDoActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent.setClass(activity, ShouCangActivity.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent.setClass(activity, JuanZengActivity.class);
                activity.startActivity(intent);
                break;
            case 7:
                SharedPreferences prefs = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
                // Defaults to the empty string, so a missing key never matches open and takes the
                // toast branch.
                String donation = prefs.getString("donation", "");
                if (donation != null && donation.equals("open")) {
                    intent.setClass(activity, PCActivity.class);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
