/*
 * Supplies images for Html rendering on the comprehensive-question screen. Each image source is
 * read as a file name in the app's assets and decoded into a bitmap, then sized by the activity's
 * getImageScale factor.
 */
package com.calvotec.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class ZongHeImageGetter implements Html.ImageGetter{
	final ZongHeActivity activity;

	ZongHeImageGetter(ZongHeActivity activity) {
		this.activity = activity;
	}
	
	public Drawable getDrawable(String source) {
		Drawable drawable = null;
		System.out.println("参数"+source);
		//根据参数来获取图片
		Bitmap bm = null;
		try {
			// The source string from the HTML is used directly as the asset path. A missing file
			// raises IOException, which is printed and leaves bm null.
			InputStream is = activity.getAssets().open(source);
			bm = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// decodeStream can also return null for data it cannot decode. In both cases null is
		// returned and Html shows no image for that tag.
		if (bm != null) {
			drawable = new BitmapDrawable(bm);
		}
		if (drawable != null) {

			// The scale is an int multiplier applied to both sides. For example, a 40x20 image
			// with scale 2 gets bounds 80x40, and a scale of 0 makes it invisible.
			int scale = activity.getImageScale(drawable.getIntrinsicWidth(), drawable
					.getIntrinsicHeight());
			drawable.setBounds(0, 0, scale
					* drawable.getIntrinsicWidth(), scale
					* drawable.getIntrinsicHeight());
		}
		return drawable;
	}
	
}
