/*
 * Immutable driver entry that holds a numeric id, a name and a phone number string.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemDriverFromExchangeModel(
    val driverId: Long,
    val driverName: String,
    val phoneNumber: String
)
