/*
 * Counts nested block() calls and toggles the screen's secure flag on the main thread, only when
 * the build mode is RELEASE or the screenshot setting is true; block() raises the count and sets
 * the flag, and release() clears it once the count reaches zero.
 */
package app.screenshot

import app.connectivity.BasketState
import app.connectivity.setScreenSecure
import app.model3.BuildMode
import app.settings.ConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import settings.SettingsStore

class ScreenshotBlocker constructor(
    basketState: BasketState,
    private val settings: SettingsStore,
) {
    private var blockCount: Int = 0
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var blockJob: Job? = null

    fun release() {
        if (isBlockingEnabled()) {
            // The floor at zero keeps surplus release() calls from pushing the count negative.
            blockCount = (blockCount - 1).coerceAtLeast(0)
            // Unblock only after every block() call has been released
            if (blockCount == 0) {
                blockJob?.cancel()
                blockJob = scope.launch {
                    setScreenSecure(false)
                }
            }
        }
    }

    fun block() {
        if (!isBlockingEnabled()) {
            return
        }
        // Cancels a pending unblock job so it cannot run after this block and clear the flag.
        blockJob?.cancel()
        blockJob = null
        blockCount++
        CoroutineScope(Dispatchers.Main).launch {
            setScreenSecure(true)
        }
    }

    fun isBlockingEnabled() = settings.baseApiType == BuildMode.RELEASE ||
        settings.getSetting(ConfigKey.IS_BLOCK_SCREENSHOT) == true
}
