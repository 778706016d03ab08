/*
 * UI action that carries a new reason for the item with this id.
 */
package app.returns2

import app.core.coroutines.UiAction
import app.cart.model.PackageCheckResult

data class OnChangeReason(val id: String, val reason: PackageCheckResult) : UiAction
