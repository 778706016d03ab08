/*
 * Holds a number plate and an optional shipment id that defaults to null.
 */
package ru.wb.quatalio._base.interactors.entity

class AcceptTaskModel(
    val numberPlate: String,
    val shipmentId: Int? = null
)
