/*
 * Identifies a shipment and a route point together with an action string.
 */
package app.delivery

data class Payload(
    val shipmentId: String,
    val routePointId: String,
    val action: String
) {

    override fun toString(): String {
        return "Payload(shipmentId=$shipmentId, routePointId=$routePointId, action=$action)"
    }

}
