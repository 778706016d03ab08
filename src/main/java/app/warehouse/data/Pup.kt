/*
 * RouteConfig with the same fields as MiniWarehouse plus a nullable work time string.
 */
package app.warehouse.data

data class Pup(
    val id: Long,
    val address: String,
    val orderNumber: Int,
    val boxCount: Int?,
    val workTime: String?,
    val route: String?
): RouteConfig
