package accessory.quantity

import accessory.action.AccessoryAction

/**
 * Raises the edited quantity by one, up to the accessory's required count.
 */
data object IncreaseQuantity : AccessoryAction()
