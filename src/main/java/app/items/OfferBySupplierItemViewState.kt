/*
 * Immutable row state for a driver offer, identified through Item's id. The sample companion
 * supplies a fixed instance.
 */
package app.items

import app.core.coroutines.Item

data class OfferBySupplierItemViewState(
    override val id: String,
    val driverName: String,
    val phoneNumber: String
) : Item {
    companion object {
        val sample = OfferBySupplierItemViewState(
            id = "123456",
            driverName = "Смирнов Андрей Олегович Кузнецов",
            phoneNumber = "+7 (900) 000-00-00"
        )
    }
}
