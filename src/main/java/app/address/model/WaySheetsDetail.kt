/*
 * Immutable record of a route, its accrued sum, two date strings and ids.
 */
package app.address.model

data class WaySheetsDetail(
    val accruedSum: Double?,
    val routeId: Long?,
    val routeName: String,
    val prileRiaCloseDt: String,
    val prileRiaCreateDt: String,
    val prileRiaId: Long?
)
