package ui.state

import app.delivery.util.DeliveryUtils

/**
 * Description is the name alone; isIncluded does not change the text.
 */
data class Condition(
    val name: String,
    val isIncluded: Boolean
) : DeliveryUtils() {

    override fun getDescription(): String {
        return "$name"
    }

}
