/*
 * Runs one of three coroutine jobs against the view model, picked by variant: 0 emits the
 * repository's items into itemsFlow, 1 collects itemsFlow, the filter, position and config flows
 * together and hands each value set to onSourcesChanged, and any other value re-sends the selected
 * map point after 300 ms.
 */
package app.obrino

import app.flows.collectCombined
import app.map.MapPoint
import app.map.SelectPointAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine block run for [ObriNoViewModel]; [variant] picks which of three jobs it does. */
class ConnectLambda(
    private val viewModel: ObriNoViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.itemsFlow.emit(viewModel.repository.items)
            1 -> collectCombined(
                viewModel.itemsFlow,
                viewModel.filterFlow,
                viewModel.positionSource.observe(),
                viewModel.configFlow,
            ) { items, filter, position, config ->
                viewModel.onSourcesChanged(items, filter, position, config)
            }
            else -> {
                // re-send the currently selected point after a short delay
                delay(300L)
                // Returns without sending an action if no point is selected when the delay ends.
                val point = viewModel.uiState.value.mapState.selectedPoint ?: return
                viewModel.onAction(SelectPointAction(MapPoint(point.id, title = point.title)))
            }
        }
    }
}
