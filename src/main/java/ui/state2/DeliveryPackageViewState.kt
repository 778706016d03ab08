/*
 * Holds the display fields of one delivery package row, identified by id through ItemViewState.
 */
package ui.state2

import app.cart.model.IssuanceRejectReason
import app.cart.model.OfficeType
import app.cart.model.WarehouseTaskType

data class DeliveryPackageViewState(
    val name: String?,
    val subtitle: String?,
    val imageUrlLarge: String?,
    val imageUrlSmall: String?,
    val rejectReason: IssuanceRejectReason?,
    val pointType: OfficeType?,
    override val id: String,
    val statusText: String,
    val deliveryType: WarehouseTaskType?,
) : ItemViewState {

    /**
     * Replaces the generated toString with a hand-written string; equality and hashing still cover
     * all nine properties.
     */
    override fun toString(): String =
        "DeliveryPackageViewState(name=$name$subtitle$imageUrlLarge, imageURLSmall=$imageUrlSmall, rejectReason=$rejectReason, pointType=$pointType$id$statusText, deliveryType=$deliveryType)"
}
