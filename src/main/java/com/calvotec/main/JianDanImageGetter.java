/*
 * Resolves image sources found in HTML text to drawables loaded from the app's assets and sized
 * for the JianDanActivity's screen. Html.fromHtml calls getDrawable once per img tag. The source
 * string is opened as an asset path, decoded to a bitmap, and its bounds are multiplied by the
 * activity's getImageScale factor.
 */
package com.calvotec.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class JianDanImageGetter implements Html.ImageGetter
{
	final JianDanActivity activity;
	
	JianDanImageGetter(JianDanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Drawable getDrawable(String source)
    {
        System.out.println("参数"+source);
        InputStream ins = null;
        Bitmap bitmap = null;
        try
        {
            ins = activity.getAssets().open(source);
            bitmap = BitmapFactory.decodeStream(ins);
            ins.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // A missing asset or an undecodable stream leaves bitmap null, so null is returned and no
        // image is drawn for that tag.
        BitmapDrawable bitmapDrawable = null;
        if (bitmap != null)
        {
            bitmapDrawable = new BitmapDrawable(bitmap);
        }
        if (bitmapDrawable != null)
        {
            int scale = activity.getImageScale(bitmapDrawable.getIntrinsicWidth(),bitmapDrawable.getIntrinsicHeight());

            bitmapDrawable.setBounds(0, 0,
                    bitmapDrawable.getIntrinsicWidth() * scale,
                    scale * bitmapDrawable.getIntrinsicHeight());
        }
        return bitmapDrawable;
    }
}
