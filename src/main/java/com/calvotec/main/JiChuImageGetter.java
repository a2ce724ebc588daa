/*
 * Supplies images for Html-rendered question text: each source name is opened as an asset of the
 * JiChu activity, decoded into a bitmap, and wrapped in a drawable whose size is multiplied by the
 * activity's integer scale factor.
 */
package com.calvotec.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class JiChuImageGetter implements Html.ImageGetter {
    final JiChuActivity activity;

    JiChuImageGetter(JiChuActivity activity) {
        this.activity = activity;
    }

	/*
	 * 自己的图片载入类 此方法返回一个Drawable对象，作为在TextView的图像使用
	 */
	public Drawable getDrawable(String source) {
		System.out.println("参数" + source);
		Bitmap bitmap = null;
		InputStream resourceAsStream;
		try {
			// The source string is used directly as an asset path; a missing asset throws
			// IOException, leaving bitmap null.
			resourceAsStream = activity.getAssets().open(source);
			bitmap = BitmapFactory.decodeStream(resourceAsStream);
			resourceAsStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 用来包装一个图片的,让这个图片转成一个Drawable图片,再放到TextView中
		BitmapDrawable drawableBitmap = null;
		// A failed decode also leaves bitmap null, and then null is returned as the drawable.
		if (bitmap != null) {
			drawableBitmap = new BitmapDrawable(bitmap);
		}
		if (drawableBitmap != null) {
			// getImageScale返回图片的缩放倍数,返回1时,表示图片为原大小,
			// 比1大时图片就放大
			int actualFactor = activity.getImageScale(
					drawableBitmap.getIntrinsicWidth(),
					drawableBitmap.getIntrinsicHeight());
			// Bounds are intrinsic size times the factor: a 100x40 image with factor 2 is drawn at
			// 200x80.
			drawableBitmap.setBounds(0, 0,
					(drawableBitmap.getIntrinsicWidth() * actualFactor),
					(actualFactor * drawableBitmap.getIntrinsicHeight()));
		}
		return drawableBitmap;
	}
}
