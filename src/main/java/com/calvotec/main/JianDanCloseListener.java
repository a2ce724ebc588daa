/*
 * Click handler that finishes the given JianDanActivity whenever the view it is attached to is
 * tapped.
 */
package com.calvotec.main;

import android.view.View;

class JianDanCloseListener implements View.OnClickListener
{
	final JianDanActivity activity;

	JianDanCloseListener(JianDanActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public void onClick(View v)
	{
		activity.finish();
	}
}
