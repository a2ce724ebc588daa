/*
 * Click handler that finishes the given JiQiaoActivity whenever the view it is attached to is
 * tapped.
 */
package com.calvotec.main;

import android.view.View;

class JiQiaoCloseListener implements View.OnClickListener
{
	final JiQiaoActivity activity;

	JiQiaoCloseListener(JiQiaoActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public void onClick(View v)
	{
		activity.finish();	 
	}
}
