package app.privirix.list

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.courier.data.DownloadRepository
import app.courier.data.toTareDefect
import app.driver.model.TareDefect
import app.navigation3.PriviRixListScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tares with defects of a shipment (PriviRixListScreen, which the tare defects open): the
 * tare-defect store's entries of the route's shipment. Written from the route and its one namer,
 * the kept-out app/privirix/input HandInputEffectLambda (kind 1 hands it the store's list); no file
 * held it.
 */
class PriviRixListStore(
    val screen: PriviRixListScreen,
    private val repository: DownloadRepository,
) : BaseViewModel<PriviRixListViewState>(PriviRixListViewState(), "PriviRixListScreenStateKey") {

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            repository.observeAll().collect { entries ->
                updateState { copy(tares = entries.filter { it.shipmentId == screen.shipmentId }.map { it.toTareDefect() }) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) = Unit
}

/** The shipment's tares with their defects and photos, as stored. */
data class PriviRixListViewState(val tares: List<TareDefect> = emptyList()) : ViewState
