package app.unloading2

import app.safecall.runCatchingSuspend

// Names UnloadingScanViewModel calls that no file held.

/** Runs [block]; a failure other than a cancellation is dropped, so the screen's job goes on. */
internal suspend fun runCatchingCommonsNonCancellable(block: suspend () -> Unit) =
    runCatchingSuspend(block, {}, {})
