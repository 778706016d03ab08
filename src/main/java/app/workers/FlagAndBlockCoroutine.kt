package app.workers

/**
 * Coroutine lambdas `flag & Block`: resets the flag with `false` and runs the block,
 * the flag first when [isLocal] is set, the block first otherwise.
 */
suspend fun flag(isLocal: Boolean, flagBlock: (suspend (isLocal: Boolean) -> Unit)?, blockSuspend: (suspend () -> Unit)?) {
    // Passing false means both branches always clear the flag; only the order of the flag and
    // block differs.
    if (isLocal) {
        flagBlock?.invoke(false)
        blockSuspend?.invoke()
    } else {
        blockSuspend?.invoke()
        flagBlock?.invoke(false)
    }
}
