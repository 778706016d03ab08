package app.ui.handlers

import accessory.quantity.ClickOnAccessory
import accessory.quantity.EquipmentDAViewModel
import ui.state.AccessoryItemViewState

/**
 * A row's click handed the row's item. Kind 27: an equipment row (RouteContent kind 23, the list of
 * DispatchLambda3 kind 21) opens the accessory's quantity sheet (ClickOnAccessory). Other kinds stand
 * in no file and throw.
 */
class StepHandler(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            27 -> (target as EquipmentDAViewModel).sendEvent(ClickOnAccessory(item as AccessoryItemViewState))
            else -> throw IllegalStateException("StepHandler kind $kind stands in no file")
        }
    }
}
