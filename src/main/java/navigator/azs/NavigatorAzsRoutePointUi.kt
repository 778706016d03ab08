/*
 * One route point for display, with coordinates, an optional address and a deletable flag.
 */
package navigator.azs

data class NavigatorAzsRoutePointUi(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val isDeletable: Boolean,
    val address: String?,
)
