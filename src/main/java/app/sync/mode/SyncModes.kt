package app.sync.mode

import app.request3.RequestType

/** How a request type is synced; no file sets another mode than [NoSync]. */
sealed interface SyncMode
object NoSync : SyncMode

object SyncModes {
    @Suppress("UNUSED_PARAMETER")
    fun modeOf(type: RequestType): SyncMode = NoSync
}
