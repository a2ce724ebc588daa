/*
 * Dialog button handler on the comprehensive-question screen that only shows a fixed short toast
 * and does not navigate anywhere.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.widget.Toast;

class ZongHeSorryToastListener implements DialogInterface.OnClickListener{
	final ZongHeActivity activity;

	ZongHeSorryToastListener(ZongHeActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int whichButton){
		Toast.makeText(activity, "您太残忍了，阿福已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
	}
}
