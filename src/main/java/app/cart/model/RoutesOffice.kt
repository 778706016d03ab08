/*
 * An office stop on a route: only id is non-null, so position, order, distance and duration may
 * all be missing.
 */
package app.cart.model

data class RoutesOffice(
    val lat: Double?,
    val lng: Double?,
    val id: Long,
    val fullAddress: String?,
    val officeId: Long?,
    val officeName: String?,
    val officeType: String?,
    val orderNumber: Int?,
    val distance: Int?,
    val duration: Int?,
    val srcOfficeId: Int?
)
