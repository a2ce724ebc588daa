package com.calvotec.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The builder of the screens' resume dialogs.
 */
public class AlertDialogHelper extends AlertDialog.Builder {

	public AlertDialogHelper(Context context) {
		super(context);
	}
}
