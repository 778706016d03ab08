package accessory.quantity

import accessory.action.AccessoryAction

/**
 * Closes the quantity sheet without saving the edited value.
 */
data object CloseQuantitySheet : AccessoryAction()
