/*
 * Pairs a driver's id and name with a phone number that may be null.
 */
package app.driver

data class OfferBySupplier(
    val driverId: Long,
    val driverName: String,
    val phoneNumber: String?,
)
