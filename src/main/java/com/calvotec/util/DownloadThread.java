/*
 * Downloads the update package in the background into a download folder on external storage,
 * reporting progress to the updater's handler. It takes the package URL and file name from the
 * updater's version map. The body is streamed to disk in 1 KB chunks, stopping at end of stream or
 * when the cancel flag is set.
 */
package com.calvotec.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载
 *
 */
class DownloadThread extends Thread{
	   
	final SoftUpdater updater;
   
   DownloadThread(SoftUpdater updater){
    	this.updater = updater;
   	}
   
    public void run() {
	        
		try {   
	        	
			 // With no mounted external storage nothing is downloaded, but the progress dialog is
			 // still dismissed at the end.
			 if (!Environment.getExternalStorageState().equals(  
                       android.os.Environment.MEDIA_MOUNTED)) {     
             } else {
            	
				 updater.downloadDir = Environment.getExternalStorageDirectory() + "/";
				 updater.downloadDir += "download";
            	
				 URL url;   
				 url = new URL((String)updater.versionInfo.get("url"));
	         
				 HttpURLConnection conn = (HttpURLConnection) url   
                       .openConnection();  
            	
				 conn.connect();
				 int length = conn.getContentLength();   
				 InputStream ins = conn.getInputStream(); 
				 
				 File file = new File(updater.downloadDir); 
                                   
				 if (!file.exists()) {  
					 file.mkdir();
				 }

				 File apkFile = new File(updater.downloadDir, (String)updater.versionInfo.get("name"));  
				 FileOutputStream fos = new FileOutputStream(apkFile);
				 int count = 0;
				 byte[] buf = new byte[1024];
                    
				 do{  
					 int nread = ins.read(buf);
					 count += nread;
					 // Percent of the reported content length: 51200 of 102400 bytes gives 50.
					 // Message 1 makes the handler move the progress bar.
					 updater.progress = (int) (((float)count / length) * 100);
					 updater.handler.sendEmptyMessage(1);
                        
					 // read returns -1 at end of stream; message 2 then asks the handler to
					 // install the saved file.
					 if (nread <= 0) {
						 updater.handler.sendEmptyMessage(2); 
						 break;
					 }
                     
					 fos.write(buf, 0, nread);
				 }while(!updater.cancelled);   
                    
				 fos.close();
				 ins.close();
            }
			} catch (MalformedURLException e) {
				e.printStackTrace();
	    	} catch (IOException e) {               
	    		e.printStackTrace();
	    	}
			// Reached after success, cancel, or a caught I/O error, so the dialog is closed
			// whenever the thread ends.
			updater.progressDialog.dismiss();
      }
}
