/*
 * Holds a driver id and update time, both nullable, unlike in Driver.
 */
package app.driver

data class PageFinish(
    val driverId: Long?,
    val updateDt: String?,
)
