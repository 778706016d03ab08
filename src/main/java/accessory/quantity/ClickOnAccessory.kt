/*
 * Action that opens the quantity sheet for the given accessory item.
 */
package accessory.quantity

import accessory.action.AccessoryAction
import ui.state.AccessoryItemViewState

data class ClickOnAccessory(val accessory: AccessoryItemViewState) : AccessoryAction()
