/*
 * Carries raw typed quantity text, which the view model parses and range-checks.
 */
package accessory.quantity

import accessory.action.AccessoryAction

data class ChangeAccessoryQuantity(val newValue: String) : AccessoryAction()
