/*
 * Carries a shipment id, route point id and action list as a return-screen event.
 */
package app.background

data class ArriveAtPointAndOpenClientReturnScreen(
    val shipmentId: String,
    val routePointId: String,
    val actions: List<Any>
) : ReturnScreenEvent
