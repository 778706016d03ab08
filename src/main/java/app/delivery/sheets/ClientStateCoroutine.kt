/*
 * Forwards the multi-unloading screen's coroutine work to the view model: a refresh loop that runs
 * while a scope is active, UI action dispatch, and opening an external link.
 */
package app.delivery.sheets

import app.auth2.MapActionContinuation
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.core.coroutines.UiAction
import app.model3.ExternalLinkItem
import app.network2.Closeables

/**
 * Корутины экрана мультивыгрузки: обновление, пока scope активен, и обработка действий UI.
 */
class ClientStateCoroutine(
    private val controller: MultiUnloadingMapViewModel,
) {
    suspend fun openExternalLink(item: ExternalLinkItem) {
        controller.sendMapAction(MapActionContinuation(2))
        Closeables.close(item)
    }

    suspend fun refreshWhileActive(scope: CoroutineScope) {
        // The scope is checked before each wait, so the first refresh comes 30 seconds after
        // start.
        while (CoroutineLauncher.isActive(scope)) {
            CoroutineLauncher.delay(30_000)
            controller.refreshShipments()
        }
    }

    suspend fun handleUiAction(action: UiAction) {
        controller.handleEvent(action)
    }
}
