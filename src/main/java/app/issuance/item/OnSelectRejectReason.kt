/*
 * Carries an item id and the reject reason picked for it.
 */
package app.issuance.item

import app.core.coroutines.UiAction
import app.cart.model.IssuanceRejectReason

data class OnSelectRejectReason(
    val id: String,
    val reason: IssuanceRejectReason,
) : UiAction
