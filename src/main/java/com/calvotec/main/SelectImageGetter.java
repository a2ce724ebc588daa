/*
 * Supplies images to Html.fromHtml for SelectActivity. It opens the source path from the app
 * assets, decodes it to a bitmap, and scales the drawable's bounds by the integer factor returned
 * by the activity's getImageScale.
 */
package com.calvotec.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

/**
 * ImageGetter for Html.fromHtml that loads images from assets.
 * Calls AssetManager.open(source) and wraps in BitmapDrawable.
 */
class SelectImageGetter implements Html.ImageGetter {

    final SelectActivity activity;

    SelectImageGetter(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        System.out.println("参数" + source);
        Bitmap bitmap = null;
        try {
            InputStream is = activity.getAssets().open(source);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing asset or undecodable stream leaves bitmap null, and in that case null is
        // returned to Html.
        BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
        if (drawable != null) {
            int scale = activity.getImageScale(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The scale multiplies both sides, so a 100x40 image with scale 2 gets bounds of
            // 200x80.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
        }
        return drawable;
    }
}
