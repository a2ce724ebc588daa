/*
 * Reads an XML stream with a pull parser into a flat map from each element name to its trimmed
 * text. Nesting is ignored, and a repeated element keeps only its last text.
 */
package com.calvotec.util;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the version file: each element's text under its name (version, minversion,
 * versionName, Content, force, url, name).
 */
public class VersionParser {

	public HashMap parse(InputStream inputStream) throws IOException, XmlPullParserException {
		HashMap info = new HashMap();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inputStream, "UTF-8");
		// Holds the element whose text is awaited. It is cleared at each end tag, so text after a
		// closing tag is not stored under that element.
		String name = null;
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				name = parser.getName();
			} else if (eventType == XmlPullParser.TEXT && name != null) {
				info.put(name, parser.getText().trim());
			} else if (eventType == XmlPullParser.END_TAG) {
				name = null;
			}
			eventType = parser.next();
		}
		return info;
	}
}
