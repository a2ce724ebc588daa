/*
 * Places the home grid's pages in a row, each exactly as wide as the layout. onMeasure forces that
 * width on every child, and onLayout then positions child i at i times the measured width.
 */
package com.calvotec.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the home grid's pages side by side, each one screen wide.
 */
public class ScrollLayout extends ViewGroup {

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Each child gets EXACTLY the layout's width, whatever it asks for, so the pages meet
		// without gaps. Height specs pass through unchanged.
		int pageWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(pageWidthSpec, heightMeasureSpec);
		}
		setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getMeasuredWidth();
		for (int i = 0; i < getChildCount(); i++) {
			View page = getChildAt(i);
			// With a width of 360, page 0 spans 0–360 and page 1 spans 360–720, outside the
			// layout's own bounds.
			page.layout(i * width, 0, (i + 1) * width, page.getMeasuredHeight());
		}
	}
}
