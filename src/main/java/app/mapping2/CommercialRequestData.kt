/*
 * Commercial details nested in CommercialTRResponse, where docs holds CargoResponse entries and
 * every field defaults to null.
 */
package app.mapping2

import kotlinx.serialization.Serializable

@Serializable
data class CommercialRequestData(
    val cargoOwner:String? = null,
    val comment:String? = null,
    val docs: List<CargoResponse>? =null,
    val driverPhoneNumber:String? = null,
    val priceClient:Double? =null,
    val transportationType:Int? =null,
)
