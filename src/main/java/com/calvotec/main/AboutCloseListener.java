/*
 * Click handler that finishes the given AboutActivity whenever the view it is attached to is
 * tapped.
 */
package com.calvotec.main;

import android.view.View;

class AboutCloseListener implements View.OnClickListener
{
	final AboutActivity activity;

	AboutCloseListener(AboutActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public void onClick(View v)
	{
		activity.finish();	
	}
}
