/*
 * Office name and coordinates with an Int id; ttnId defaults to 0.
 */
package app.checkout.model

data class ItemShortOfficeModel(
    val officeId: Int,
    val officeName: String,
    val latitude: Double,
    val longitude: Double,
    val ttnId: Long = 0L,
)
