/*
 * Dialog button handler that closes the dialog it belongs to without changing any JianDanActivity
 * state.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class JianDanDismissListener implements DialogInterface.OnClickListener
{
	final JianDanActivity activity;
	
	JianDanDismissListener(JianDanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
