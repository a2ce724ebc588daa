/*
 * Click handler on the about screen that sends a view intent for a fixed store web page about a
 * third package, started from AboutActivity.
 */
package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutFcc2accessLinkListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutFcc2accessLinkListener(AboutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fcc2access.main");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // Should starting the activity fail, the exception is caught and dropped, and the
            // about screen simply stays as it is.
            activity.startActivity(it);
        } catch (Exception e) {

        }


    }
}
