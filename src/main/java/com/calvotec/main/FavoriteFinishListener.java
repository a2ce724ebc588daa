package com.calvotec.main;

import android.view.View;

/**
 * Closes the favourites activity.
 */
class FavoriteFinishListener implements View.OnClickListener {
	final ShouCangActivity activity;
	
	FavoriteFinishListener(ShouCangActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
