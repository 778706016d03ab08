/*
 * Runs posted tasks on background threads from one pool per instance.
 */
package ru.wb.quatalio._utils

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private const val CORE_THREADS = 3
private const val KEEP_ALIVE_SECONDS: Long = 60

class BackgroundThreadPoster {

    /**
     * SynchronousQueue holds nothing, so each post takes an idle thread or starts one; threads
     * beyond three end after sixty idle seconds.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(CORE_THREADS,
        Int.MAX_VALUE,
        KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS,
        SynchronousQueue()
    )

    fun post(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

}
