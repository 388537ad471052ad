package com.sellenix.hotel.devDownload;

/**
 * 下载监听者接口
 * 
 *         通知下载的开始，暂停，停止和错误几种状态
 */
public interface DownloadListener {
	/**
	 *  新建下载任务并开始下载
	 */
	public void onStart(DownloadTask task);
	
	/**
	 * 暂停下载
	 */
	public void onPause(DownloadTask task);
	
	/**
	 * 停止下载
	 */
	public void onCancel(DownloadTask task);
	
	/**
	 * 下载错误
	 */
	public void onError(DownloadTask task, int errorCode, String errorMsg);
}
