/*
 * Groups four shared identifiers; supplier and employee IDs may be null.
 */
package app.analytics3

data class CommonParams(
    val supplierId: String?,
    val employeeId: String?,
    val userId: String,
    val driverId: String
)
