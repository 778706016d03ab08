package accessory.quantity

import accessory.action.AccessoryAction

/**
 * Lowers the edited quantity by one, down to 0.
 */
data object DecreaseQuantity : AccessoryAction()
