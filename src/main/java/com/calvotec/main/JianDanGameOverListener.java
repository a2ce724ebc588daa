/*
 * Dialog button handler that shows a short toast, using the stored JianDanActivity as its context,
 * whichever button index it receives.
 */
package com.calvotec.main;

import android.content.DialogInterface;
import android.widget.Toast;

class JianDanGameOverListener implements DialogInterface.OnClickListener
{
	final JianDanActivity activity;
	
	JianDanGameOverListener(JianDanActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }
}
