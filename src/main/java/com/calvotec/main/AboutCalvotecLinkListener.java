/*
 * Click handler for the about screen that asks Android to view a fixed app-store web page for one
 * package name, starting it from the owning AboutActivity.
 */
package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutCalvotecLinkListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCalvotecLinkListener(AboutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.calvotec.main");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can handle this view intent, startActivity throws and the catch
            // below leaves the click without effect.
            activity.startActivity(it);
        } catch (Exception e) {

        }


    }
}
