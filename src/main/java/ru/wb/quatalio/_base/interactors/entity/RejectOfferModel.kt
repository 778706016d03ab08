/*
 * Immutable pair of a driver id and a supplier id, both required.
 */
package ru.wb.quatalio._base.interactors.entity

class RejectOfferModel(
    val driverId: Long,
    val supplierId: Long
)
