/*
 * Drives an accessory quantity sheet and batches the chosen quantities for sending.
 * ClickOnAccessory opens the sheet through accessoryState, and the edit actions write a pending
 * value to quantity, kept between zero and the item's required quantity. SaveQuantity files that
 * value under the item's id in quantityByAccessory and closes the sheet. The batch is sent on
 * start and on ConfirmEquipment, then emptied.
 */
package accessory.quantity

import androidx.lifecycle.viewModelScope
import accessories.ChangeQuantityAccessoryBSViewState
import app.equipment.EquipmentRepository
import app.launchmode.Navigator
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EquipmentDAViewModel(
    private val router: Navigator,
    private val repository: EquipmentRepository,
) : BaseViewModel<ListState>(ListState(), "EquipmentDAScreenStateKey") {

    /**
     * Keyed by accessory id, so saving the same accessory again overwrites its earlier entry.
     */
    private val quantityByAccessory = MutableStateFlow<Map<Long, Int>>(emptyMap())
    internal val accessoryState = MutableStateFlow<ChangeQuantityAccessoryBSViewState?>(null)
    /**
     * Null means nothing edited yet, so the steppers fall back to the item's selectedQuantity.
     */
    internal val quantity = MutableStateFlow<Int?>(null)

    override suspend fun onStart() {
        launchSyncAccessories()
    }

    private fun launchSyncAccessories() {
        // Launched rather than awaited, so onStart returns before the request finishes.
        viewModelScope.launch { syncAccessories() }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConfirmEquipment -> {
                updateState { copy(isSaving = true) }
                // Awaited here, so isSaving stays true for the whole send and the screen closes
                // only afterwards.
                syncAccessories()
                updateState { copy(isSaving = false) }
                router.popBackStack()
            }

            is ClickOnAccessory -> accessoryState.emit(
                ChangeQuantityAccessoryBSViewState(action.accessory, false),
            )

            is CloseQuantitySheet -> resetState()

            is ChangeAccessoryQuantity -> {
                // Non-numeric text is ignored and the previous pending value stays.
                val newQuantity = action.newValue.toIntOrNull() ?: return
                // With no open sheet the range is 0..0, so only 0 passes; with required 3,
                // entering 4 is dropped.
                val maxQuantity = accessoryState.value?.accessory?.requiredQuantity ?: 0
                if (newQuantity in 0..maxQuantity) {
                    quantity.emit(newQuantity)
                }
            }

            is IncreaseQuantity -> {
                // Returns when no sheet is open; with selectedQuantity 2 and required 3, one
                // increase emits 3 and the next, 4, is ignored.
                val currentQuantity = quantity.value ?: accessoryState.value?.accessory?.selectedQuantity ?: return
                val targetQuantity = currentQuantity + 1
                val maxQuantity = accessoryState.value?.accessory?.requiredQuantity ?: 0
                if (targetQuantity in 0..maxQuantity) {
                    quantity.emit(targetQuantity)
                }
            }

            is DecreaseQuantity -> {
                val currentQuantity = quantity.value ?: accessoryState.value?.accessory?.selectedQuantity ?: return
                val targetQuantity = currentQuantity - 1
                val maxQuantity = accessoryState.value?.accessory?.requiredQuantity ?: 0
                // From 0 the target is -1, outside the range, so the value never goes negative.
                if (targetQuantity in 0..maxQuantity) {
                    quantity.emit(targetQuantity)
                }
            }

            is SaveQuantity -> saveQuantity()
        }
    }

    /** The equipment screen's back arrow: leaves without sending. */
    fun onBackClick() {
        router.popBackStack()
    }

    private suspend fun saveQuantity() {
        val selectedAccessory = accessoryState.value?.accessory ?: return
        // With no edit, nothing is saved and the sheet stays open.
        val selectedQuantity = quantity.value ?: return

        val updatedQuantities = quantityByAccessory.value.toMutableMap().apply {
            put(selectedAccessory.id, selectedQuantity)
        }
        quantityByAccessory.emit(updatedQuantities)
        resetState()
    }

    private suspend fun syncAccessories() {
        val payload = quantityByAccessory.value
        if (payload.isEmpty()) return

        // Without a routing the pending map is kept for a later sync.
        val routing = repository.getCurrentRouting() ?: return
        repository.requestExecutor().execute { api -> api.sendEquipment(routing, payload) }
        quantityByAccessory.emit(emptyMap())
    }

    private suspend fun resetState() {
        // Clearing both closes the sheet and drops any unsaved pending value.
        quantity.emit(null)
        accessoryState.emit(null)
    }
}
