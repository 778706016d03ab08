/*
 * Data record grouping a trip's violations with total price, open and close times, route,
 * vehicles, status, freelancer and decision time.
 */
package app.violation2

data class ViolationWithFinesByShipmentDetailsDomain (
    val totalPrice: Double?,
    val openDt: String?,
    val closeDt: String?,
    val route: NamedEntity?,
    val vehicles: List<Vehicle>?,
    val tripId: Int?,
    val violationsShipmentsStatus: ViolationsShipmentsStatus?,
    val comment: String?,
    val violations: List<Violation>?,
    val freelancer: NamedEntity?,
    val dtDecision: String?
)
