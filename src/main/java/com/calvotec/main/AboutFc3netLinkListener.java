/*
 * Click handler on the about screen that opens a fixed store web page for another package through
 * a view intent started from AboutActivity.
 */
package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutFc3netLinkListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutFc3netLinkListener(AboutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        
        try {
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fc3net.main");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // Any exception from building or starting the intent, such as no browser being
            // present, is swallowed, so the click does nothing.
            activity.startActivity(it);
        } catch (Exception e) {

        }

    }
}
