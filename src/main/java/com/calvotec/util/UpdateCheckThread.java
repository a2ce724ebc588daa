/*
 * Downloads and parses the version file in the background, compares its numbers with the installed
 * versionCode, and stores the results on the updater. A newer server version sets hasUpdate and
 * posts message 3 so the handler shows the prompt. A minimum version above the installed one makes
 * the update mandatory.
 */
package com.calvotec.util;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 检查更新
 *
 */
class UpdateCheckThread extends Thread{
	final SoftUpdater updater;
	
	UpdateCheckThread(SoftUpdater updater){
    	this.updater = updater;
	}
	
	public void run() {
		   super.run();
		   int localVersion = updater.getVersionCode(updater.context);   
		   try {
	        	
	        	// The address comes from a system property, with a built-in default when the
	        	// property is unset.
	        	URL url = new URL(
 	               System.getProperty("calvotec.update.url", "https://203.0.113.10:8080/FC/FCC2VBversion.xml"));
	        	
	           URLConnection conn = url.openConnection();
	           InputStream is = conn.getInputStream();
	           VersionParser vp = new VersionParser();
	           updater.versionInfo = vp.parse(is);         	
	           is.close();
	           
	        } catch (MalformedURLException e) {
	        	e.printStackTrace();
	       } catch (Exception e) {
	        	e.printStackTrace();
	       }    	     
	        	      
	        // versionInfo is assigned only after a successful parse, so a failed fetch leaves any
	        // earlier result in place.
	        if (updater.versionInfo != null) {      
	           
	           int server_version = Integer.valueOf((String) updater.versionInfo.get("version"));
	           int min_version =  Integer.valueOf((String) updater.versionInfo.get("minversion"));
	                            
	           updater.versionName = (String)updater.versionInfo.get("versionName");
	           updater.content = (String)updater.versionInfo.get("Content");	
	           updater.force = (String)updater.versionInfo.get("force");
	           // With installed 5 and minversion 6, force becomes "1" and overrides the server's
	           // value, hiding the later button.
	           if (min_version > localVersion) {
	               updater.force = "1";
	           }	           				
	           // Equal versions leave hasUpdate false and show nothing.
	           if(server_version > localVersion){  
	        	   updater.hasUpdate = true;
	        	   updater.handler.sendEmptyMessage(3);
	           }else{
	        	   updater.hasUpdate = false;
	           }
	                
	       }
	} 
}
