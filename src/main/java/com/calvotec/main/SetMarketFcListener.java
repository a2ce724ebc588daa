/*
 * Click handler for the settings screen that opens a fixed web address with an ACTION_VIEW intent.
 */
package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SetMarketFcListener implements View.OnClickListener {
	final SetActivity activity;

	SetMarketFcListener(SetActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Any exception, such as no installed app able to view the address, is swallowed and the
		// click does nothing.
		try {
			Uri uri = Uri
					.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fc.main");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

}
