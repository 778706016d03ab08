/*
 * RouteConfig with the same fields as MiniWarehouse, but as a separate type.
 */
package app.warehouse.data

data class Warehouse(
    val id: Long,
    val address: String,
    val orderNumber: Int,
    val boxCount: Int?,
    val route: String?
): RouteConfig
