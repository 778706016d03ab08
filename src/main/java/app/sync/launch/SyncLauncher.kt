package app.sync.launch

import app.headers.LazyComponents
import app.veltavel.CashOrderSyncer

/**
 * Starts the delivery's background sync when its mode asks for one (SyncModes); no mode does yet,
 * and no file says what it syncs, so it starts nothing (waiting).
 */
object SyncLauncher {
    @Suppress("UNUSED_PARAMETER")
    fun start(components: LazyComponents, syncer: CashOrderSyncer, scope: Any?) = Unit
}
