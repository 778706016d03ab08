/*
 * Immutable row state for a company or person offer, identified through Item's id. Its inn is
 * nullable.
 */
package app.items

import app.core.coroutines.Item

data class NewOffersItemViewState(
    override val id: String,
    val companyName: String,
    val phoneNumber: String,
    val inn: String?,
    val isCompany: Boolean

) : Item {
    companion object {
        /**
         * A fixed instance with filled-in fields, usable wherever a ready-made value is needed.
         */
        val sample = NewOffersItemViewState(
            id = "123456",
            companyName = "ООО Смирнов Андрей Олегович",
            phoneNumber = "+8 (888) 888-88-88",
            inn = "770000000000",
            isCompany = false
        )
    }
}
