/*
 * Immutable driver record of id, name and phone number, compared by value.
 */
package ru.wb.quatalio.domain.entities.model

data class ItemDriverFromExchangeModel(
    val driverId: Long,
    val driverName: String,
    val phoneNumber: String
)
