/*
 * Click handler that closes the DaGang screen by calling finish on the activity passed in at
 * construction.
 */
package com.calvotec.main;

import android.view.View;

class DaGangCloseListener implements View.OnClickListener {
    final DaGangActivity activity;

    DaGangCloseListener(DaGangActivity activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		activity.finish();
	}
}
