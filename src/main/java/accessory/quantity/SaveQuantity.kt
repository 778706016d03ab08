package accessory.quantity

import accessory.action.AccessoryAction

/**
 * Keeps the edited quantity for the selected accessory until it is sent.
 */
data object SaveQuantity : AccessoryAction()
