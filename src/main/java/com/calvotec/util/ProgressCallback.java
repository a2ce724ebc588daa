package com.calvotec.util;

/**
 * 进度条接口
 *
 */
public interface ProgressCallback {

	/**
	 * 进度条回调
	 * @param progress 当前进度
	 */
	public void onProgress(int progress);
	
}
