/*
 * Dialog button handler that copies the saved question number into the JianDanActivity, shows that
 * number out of 105 in the title, reloads that question and then closes the dialog.
 */
package com.calvotec.main;

import android.content.DialogInterface;

class JianDanResumeListener implements DialogInterface.OnClickListener
{
	final JianDanActivity activity;
	
	JianDanResumeListener(JianDanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
    {
        activity.currentQuestion = activity.savedProgress;
        activity.titleText.setText("简单应用题（第" + activity.currentQuestion + "/105题)");
        activity.loadQuestion();
        dialog.dismiss();
    }
}
