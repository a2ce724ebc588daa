/*
 * Negative-button handler for the download dialog; it closes the dialog and sets the flag the
 * download loop checks to stop.
 */
package com.calvotec.util;

import android.content.DialogInterface;

/**
 * 取消更新
 *
 */
class CancelClickListener
implements android.content.DialogInterface.OnClickListener
{   
	final SoftUpdater updater;
	
	CancelClickListener(SoftUpdater updater){
    	this.updater = updater;
	}
	
    public void onClick(DialogInterface dialog, int i){
        dialog.dismiss();
        updater.cancelled = true;
    }
}
