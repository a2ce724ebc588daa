package com.calvotec.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the QQ chat of the settings page.
 */
class SetQqClickListener implements View.OnClickListener {
	final SetActivity activity;

	SetQqClickListener(SetActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Exceptions such as no QQ app to take the link are ignored silently.
		try {
			// qqUrl is read on every click, so the settings activity can set or change it after
			// this listener is made.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.qqUrl));
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

}
