/*
 * Holds a single license plate string as shipment start input.
 */
package app.delivery

data class StartShipmentInput(
    val licensePlate: String
) {

    override fun toString(): String {
        return "StartShipmentInput(licensePlate=$licensePlate)"
    }
}
