/*
 * Holds one driver record whose fields are all non-null, with value-based equality.
 */
package app.driver

data class Driver(
    val driverId: Long,
    val driverName: String,
    val phoneNumber: String,
    val isWork: Boolean,
    val updateDt: String,
)
