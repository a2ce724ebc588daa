package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the QQ chat of the about page.
 */
class AboutQqListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutQqListener(AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Exceptions such as no QQ app to take the link are ignored silently.
		try {
			// qqUrl is read on every click, so the activity can set or change it after this
			// listener is made.
			Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.qqUrl));
			activity.startActivity(it);
		} catch (Exception e) {
		}
	}
}
