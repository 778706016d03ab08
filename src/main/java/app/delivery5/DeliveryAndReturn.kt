/*
 * Holds one delivery or return point, with its counts kept as strings.
 */
package app.delivery5

data class DeliveryAndReturn(
    val countPoint: String,
    val address: String, //адрес точки доставки/возврата
    val countBoxes: String,
    val trbx: List<Any?>
)
