/*
 * Runs work on one shared background thread and hands results back on the main thread. Callers
 * submit a Task through the singleton instance. TaskRunnable calls compute on the worker, then
 * posts onResult to the main-looper Handler. With a single thread, tasks run one at a time in the
 * order they were submitted.
 */
package com.common.library.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * App层的处理
 */
class AsyncExecutor private constructor() {
    private val uiHandler: Handler? =
        Handler(Looper.getMainLooper())
    private val executor: Executor? =
        Executors.newSingleThreadExecutor()

    /**
     * 取消UI handler的所有请求
     */
    fun cancelAll() {
        // The null token removes every pending post on the main handler, so results not yet
        // delivered are dropped; background compute calls still run.
        uiHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * @param task 把要执行的task传进去即可
     * 内部是个单例线程池，这里就是把task提交到线程池执行
     */
    fun <T> execute(task: Task<T>) {
        executor?.execute(TaskRunnable(task))
    }

    fun executeRunnable(runnable: Runnable?) {
        executor?.execute(runnable)
    }

    interface Task<T> {
        fun compute(): T
        fun onResult(result: T)
    }

    //在线程池中计算task，再把结果发到ui线程
    private inner class TaskRunnable<T> internal constructor(private val task: Task<T>) : Runnable {
        override fun run() {
            // If compute throws, run ends and onResult is never posted.
            val result = task.compute()  //子线程直接计算
            uiHandler?.post(Runnable {
                task.onResult(
                    result
                )
            })   //发到ui线程执行
        }
    }

    companion object {

        var instance: AsyncExecutor? = null
            get() {
                // Checked a second time inside the lock, so two racing first calls create only one
                // instance.
                if (field == null) {
                    synchronized(AsyncExecutor::class.java) {
                        if (field == null) {
                            field = AsyncExecutor()
                        }
                    }
                }
                return field
            }
            private set
    }


}
