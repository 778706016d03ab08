package route

/** The gate queue screen's name for the route's details it shows (its route info). */
typealias ReserveDetails = RouteInfo

/** The route's details in the gate queue screen's order: the box count, the task's number, the route's number, the sender, the first address. */
fun ReserveDetails(itemCount: Int, id: String, number: String?, name: String, address: String): ReserveDetails =
    RouteInfo(taskNumber = id, routeNumber = number, srcAddress = name, tareCount = itemCount, dstAddress = address)
