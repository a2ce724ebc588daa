/*
 * Positive-button handler for the update prompt; it closes the prompt and opens the download
 * dialog, which also starts the download thread.
 */
package com.calvotec.util;

import android.content.DialogInterface;

/**
 * 确认更新监听
 * 
 *
 */
class UpdateConfirmListener
implements android.content.DialogInterface.OnClickListener
{

	final SoftUpdater updater;
	
	UpdateConfirmListener(SoftUpdater updater){
    	this.updater = updater;
	}
	 public void onClick(DialogInterface dialog, int i)
			  {
			      dialog.dismiss();
			      updater.showDownloadDialog();
			  }
}
