/*
 * Holds one route entry's task, addresses and tare count.
 */
package route

/**
 * Only routeNumber may be null.
 */
data class RouteInfo(
    val taskNumber: String,
    val routeNumber: String?,
    val srcAddress: String,
    val tareCount: Int,
    val dstAddress: String
)
