package ui.state2

import model.DeliveryType
import model.PointType
import model.RejectReason

data class DeliveryPackageViewState(
    val name: String?,
    val subtitle: String?,
    val imageUrlLarge: String?,
    val imageUrlSmall: String?,
    val rejectReason: RejectReason?,
    val pointType: PointType?,
    override val id: String,
    val statusText: String,
    val deliveryType: DeliveryType?,
) : ItemViewState {

    override fun toString(): String =
        "DeliveryPackageViewState(name=$name$subtitle$imageUrlLarge, imageURLSmall=$imageUrlSmall, rejectReason=$rejectReason, pointType=$pointType$id$statusText, deliveryType=$deliveryType)"
}
