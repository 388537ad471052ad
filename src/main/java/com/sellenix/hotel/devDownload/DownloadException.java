/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.sellenix.hotel.devDownload;

/**
 * 任务执行异常
 * 
 */
public class DownloadException extends Exception{

	private static final long serialVersionUID = 1L;

	public DownloadException(String message){
        super(message);
    }
}
