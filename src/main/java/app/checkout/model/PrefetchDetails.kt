/*
 * Groups every part of a prefetch result; each part is nullable, so any of them may be missing.
 */
package app.checkout.model

import app.cart.model.RouteData

internal data class PrefetchDetails(
    val geometry: RouteData?,
    val prileRia: DeliveryInfo?,
    val title: DeliveryHeader?,
    val offices: List<DeliveryOffice>?,
    val boxes: List<DeliveryBox>?,
    val returns: List<DeliveryBox>?,
    val returnTareList: List<PrefetchBox>?,
    val pdf: String?,
)
