package ui.state

import app.delivery.util.DeliveryUtils

/**
 * Description shows only the name, never the quantities.
 */
data class Equipment(
    val name: String,
    val factQuantity: Int,
    val neededQuantity: Int
) : DeliveryUtils() {

    override fun getDescription(): String {
        return "$name"
    }

}
