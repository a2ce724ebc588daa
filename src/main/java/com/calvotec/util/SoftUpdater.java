/*
 * Drives an in-app update. A background check fetches and parses a version file, and a handler on
 * the creating thread shows the prompt. Confirming the prompt opens a progress dialog and starts
 * the download, after which the handler launches the package installer. The package-private fields
 * are the state that the check threads, download thread, dialog listeners and handler share, and
 * handler messages carry work from the background threads back to the UI. checkUpdate prompts only
 * when a newer version exists, while checkUpdateSilently also shows a toast when none does.
 */
package com.calvotec.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.calvotec.main.R;

import java.io.File;
import java.util.HashMap;

/**
 * 软件更新业务类
 *
 */

public class SoftUpdater {
    /**
     * Written by the check thread and read by checkUpdate on the caller's thread, hence volatile.
     */
    volatile boolean hasUpdate = false;
    boolean cancelled = false;
    String content="";
    String versionName="";
    String downloadDir;
    /**
     * "0" adds the later button to the prompt; any other value hides it, so the update cannot be
     * postponed.
     */
    String force = "0";
    /**
     * Fields parsed from the version file, including the package url and file name that the
     * download and install steps use.
     */
    HashMap versionInfo;
    int progress; 
    Dialog progressDialog;
    ProgressBar progressBar;
    
    Context context;
    public SoftUpdater(Context context){
    	this.context = context;
    }
    /**
     * Built in the field initializer, so it binds to the looper of the thread that constructs
     * SoftUpdater.
     */
    Handler handler = new UpdateHandler(this);
	
    /**
     * 获取当前版本号
     * @param context 上下文
     * @return 版本号，获取失败时返回0
     */
    final int getVersionCode(Context context) {
      
		int versionCode = 0;  
        try {    	
            // Looks up a fixed package name rather than the context's own, so the result is that
            // package's versionCode.
            PackageInfo pi = context.getPackageManager().getPackageInfo(  
            		"com.calvotec.main", 0);  
            versionCode = pi.versionCode;  
            
        } catch (PackageManager.NameNotFoundException e) {    
            e.printStackTrace();
        }
        return versionCode;
    }  
    
    /**
     * 显示更新对话框
     */
    final void showUpdateDialog() {
    	
    	  StringBuffer sb = new StringBuffer();
          sb.append("最新版本：").append(versionName);   
          sb.append("\n").append(content).append("\n");         
          AlertDialog.Builder dialog = new AlertDialog.Builder(context);
          dialog.setTitle(R.string.soft_update_title);
          dialog.setMessage(sb.toString());
          dialog.setPositiveButton(R.string.soft_update_updatebtn,
                  new UpdateConfirmListener(this));
          
          if(force.equals("0")){
        	  dialog.setNegativeButton(R.string.soft_update_later,
        			  new LaterClickListener(this));
          }
         
          Dialog noticeDialog = dialog.create();
          // Not cancelable, so the prompt closes only through its buttons.
          noticeDialog.setCancelable(false);
          noticeDialog.show();
    }
    
    /**
     * 显示下载进度对话框
     */
    final void showDownloadDialog(){
    	
    	AlertDialog.Builder downloadDialog=new AlertDialog.Builder(context);
    	downloadDialog.setTitle(R.string.soft_updating);
    	downloadDialog.setMessage("请稍后...");	   
	      
	    final LayoutInflater inflater = LayoutInflater.from(context);
	    View v = inflater.inflate(R.layout.softupdate_progress, null);
	    // Kept in a field so the handler can move the bar on message 1.
	    progressBar = (ProgressBar)v.findViewById(R.id.update_progress);
	    downloadDialog.setView(v);
	    downloadDialog.setNegativeButton(R.string.soft_update_cancel, 
	    		new CancelClickListener(this));
	    this.progressDialog = downloadDialog.create();
	    this.progressDialog.setCancelable(false);
	    this.progressDialog.show();    
	         
	    // The dialog is created and shown before the thread starts, so the download's final
	    // dismiss has a dialog to close.
	    startDownload();
    }
    
    /**
     * 开始下载
     */
    private void startDownload(){
    	
        DownloadThread dlThread=new DownloadThread(this);
        dlThread.start();
    }
    
    /**
     * 安装APK
     */
    final void installApk(){
    	   
    	// Rebuilds the path the download wrote from the download folder and the name entry.
    	File apkfile = new File(this.downloadDir, (String)versionInfo.get("name"));
        if (!apkfile.exists()) {
            // Returns quietly when the file is absent, for example when storage was not mounted.
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(  
                Uri.parse("file://" + apkfile.toString()),  
                "application/vnd.android.package-archive");  
        context.startActivity(i);   
    }
    
    /**
     * 检查更新，结果由对话框告知
     * @return 之前的检查是否发现新版本（本次检查在后台线程中进行）
     */
    public boolean checkUpdate(){
    	
   		 UpdateCheckThread uc = new UpdateCheckThread(this);
 	     uc.start();
		 return this.hasUpdate;		
    }
   
    public void checkUpdateSilently(){
    	
		 VersionCheckThread vc = new VersionCheckThread(this);
	     vc.start();		
    }
}
