/*
 * Runs one of four refresh behaviours for the owner, chosen by caseIndex, each writing its results
 * into the owner's state.
 */
package app.refresh

import androidx.lifecycle.viewModelScope
import flows.collectBoth
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.request3.RequestType
import shipment.fetchShipment
import app.common.state.StateCache

class RefreshStepOne(private val owner: PainterSupport, private val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            // collectLatest cancels the previous update block when a new flag value arrives.
            0 -> owner.flagStore.state.collectLatest { enabled ->
                owner.updateState { copy(isEnabled = enabled) }
            }
            1 -> {
                owner.updateState { copy(isLoading = true) }
                fetchShipment(owner.repository, owner.client, { null }, { it })
                // Cancels any earlier refreshJob before replacing it, then clears isLoading in a
                // new viewModelScope job.
                owner.refreshJob?.cancel()
                owner.refreshJob = owner.viewModelScope.launch { owner.updateState { copy(isLoading = false) } }
            }
            2 -> {
                fetchShipment(owner.repository, owner.client, { null }, { it })
                val enabled = owner.flagStore.isEnabled()
                owner.updateState { copy(isEnabled = enabled) }
            }
            else -> {
                val shipmentState = StateCache.getOrCreateFlow(RequestType.GET_SHIPMENT)
                collectBoth(shipmentState, owner.repository.observeUpdates()) { _, data ->
                    owner.updateState { copy(shipment = data) }
                }
            }
        }
    }
}
