/*
 * RouteConfig with an id, an address, an order number, and a nullable box count and route.
 */
package app.warehouse.data

data class MiniWarehouse(
    val id: Long,
    val address: String,
    val orderNumber: Int,
    val boxCount: Int?,
    val route: String?
): RouteConfig
