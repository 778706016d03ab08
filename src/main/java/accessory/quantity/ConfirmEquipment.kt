package accessory.quantity

import accessory.action.AccessoryAction

/**
 * Sends the saved quantities and leaves the equipment screen.
 */
data object ConfirmEquipment : AccessoryAction()
