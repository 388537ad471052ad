/*
 * Holds the constants for the download code: the service and manager class names, the task status
 * codes, and the key names for values passed about a task.
 */
package com.sellenix.hotel.devDownload;

/**
 * 
 * 下载常量
 *
 */
public class DownloadConstants {
	//下载服务常量
	public class DownloadServiceInfo {
		/**
		 * Fully qualified names held as strings, kept in their own nested class apart from the
		 * status codes.
		 */
		public static final String SERVICE_NAME = "com.qw.android.services.IDownloadService";
		public static final String MANAGER_NAME = "com.qw.android.DownloadMgr";
	}
	
	//下载状态常量
	public class DownloadStatus {
		/**
		 * Status codes rise in steps of one from 0x9000, so each status has its own value.
		 */
		public static final int STATUS_IDLE = 0x9000;				// 无任务状态
		public static final int STATUS_STARTED = 0x9001;			// 任务开始
		public static final int STATUS_DOWNLOADING = 0x9002;	// 任务下载中
		public static final int STATUS_PAUSED = 0x9003;			// 任务暂停
		public static final int STATUS_COMPLETED = 0x9004;	// 任务完成
		public static final int STATUS_FAILED = 0x9005;			// 任务失败
		public static final int STATUS_CANCELLED = 0x9006;	// 任务取消
		public static final int STATUS_QUEUED = 0x9007;			//任务排队
		public static final int STATUS_RETRYING = 0x9008;			// 任务重试
	}
	
	/**
	 * Key names under which error, progress, speed, pause, app info and type values are stored.
	 */
	public static final String KEY_ERROR_INFO = "error_info";									// 错误信息
	public static final String KEY_PROGRESS = "process_progress";						// 下载进度百分比
	public static final String KEY_SPEED = "process_speed";										// 下载速度
	public static final String KEY_IS_PAUSED = "is_paused";										// 是否暂停
	public static final String KEY_ERROR_CODE = "error_code";										// 错误码
	public static final String KEY_APP_INFO = "appInfo";										// 任务对应的appInfo
	public static final String KEY_TYPE = "type";												// 下载类型
}
