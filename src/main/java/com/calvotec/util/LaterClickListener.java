/*
 * Negative-button handler for the update prompt; it only closes the dialog and leaves the
 * updater's state unchanged.
 */
package com.calvotec.util;

import android.content.DialogInterface;

/**
 * 下次更新
 *
 */
class LaterClickListener
implements android.content.DialogInterface.OnClickListener
{
	final SoftUpdater updater;
	
	LaterClickListener(SoftUpdater updater){
    	this.updater = updater;
	}
	
	public void onClick(DialogInterface dialog, int i)
{
    dialog.dismiss();
}
}
