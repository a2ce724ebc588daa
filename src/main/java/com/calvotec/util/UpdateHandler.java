/*
 * Runs on the handler's looper thread and maps codes from the background threads to UI work: 1
 * moves the progress bar, 2 installs the package, 3 shows the update prompt, and 4 shows a
 * no-update toast. Other codes are ignored.
 */
package com.calvotec.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calvotec.main.R;

/**
 * 消息处理
 *
 */
class UpdateHandler extends Handler
{
	final SoftUpdater updater;
	
	UpdateHandler(SoftUpdater updater){
    	this.updater = updater;
	}   
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {          
        case 1:
        	this.updater.progressBar.setProgress(this.updater.progress);
            break;
        case 2:           	
        	this.updater.installApk();
            break;
        case 3:
        	this.updater.showUpdateDialog();
        	break;
        case 4:        	
        	Toast.makeText(this.updater.context, R.string.soft_update_no, 
                    Toast.LENGTH_LONG).show();
        	break;
        default:
        
            break;
        }
    }
}
