/*
 * Turns an XML stream into a list of HomeContentModel entries, one per app element, in a single
 * forward pass of a pull parser. Each app start tag opens a fresh model and a fresh item list.
 * Child tags fill the open model, and the app end tag attaches the items and appends the model to
 * the result.
 */
package com.calvotec.util;

import android.util.Xml;

import com.calvotec.model.HomeContentModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppListParser {

	public List parseAppList(InputStream inputstream)  
	        throws IOException, XmlPullParserException {  
	  
		// Created on the START_DOCUMENT event, which the pull parser reports before any tag.
		List appList = null;  
		HomeContentModel content = null;  
		List items = null;
        XmlPullParser parser = Xml.newPullParser();  
	    parser.setInput(inputstream, "UTF-8");  
	           
	    int eventType = parser.getEventType();  
	    while(eventType != XmlPullParser.END_DOCUMENT){  
	    	  
	    	switch(eventType){  
	            
	            case XmlPullParser.START_DOCUMENT:  
	            	appList = new ArrayList();  
	                break; 
	            case XmlPullParser.START_TAG:  
	               
	                if(parser.getName().equals("app")){  
	                	content = new HomeContentModel();
	                	items = new ArrayList();
	                }else if(parser.getName().equals("title")){
		            	// Each leaf tag is read by stepping one event forward to its text, so
		            	// <title>Mail</title> sets the title to "Mail".
		            	parser.next();
		            	content.setTitle(parser.getText()); 		                	
	                }else if(parser.getName().equals("icon")){
		            	parser.next();
		            	content.setIcon(parser.getText());
	                }else if(parser.getName().equals("column")){
		            	parser.next();
		            	content.setColumn(parser.getText());
		            }else if(parser.getName().equals("tip")){
		            	parser.next();
		            	content.setTip(parser.getText());
		            }else if(parser.getName().equals("backgroundColor")){
		            	parser.next();
		            	content.setBackground(parser.getText());
		            }else if(parser.getName().equals("fontColor")){
		            	parser.next();
		            	content.setFontColor(parser.getText());
		            }else if(parser.getName().equals("item")){
		            	parser.next();
		            	items.add(parser.getText());
		            }
	                	            
	                break;  	            
	            case XmlPullParser.END_TAG:
	               
	            	// The model joins the result only at its end tag, so an app element that is
	            	// never closed is never added.
	            	if(parser.getName().equals("app")){
	            		content.setItem(items);
	            		appList.add(content);
	            		content = null;
	            	}
	               
	                break;  
	            }  
	            eventType = parser.next();  
	        }  
	   return appList;
	}
}
