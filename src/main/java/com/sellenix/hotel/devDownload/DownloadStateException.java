/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.sellenix.hotel.devDownload;

/**
 * 任务状态异常
 */
public class DownloadStateException extends Exception{

	private static final long serialVersionUID = 1L;

	public DownloadStateException(String message){
        super(message);
    }
}
