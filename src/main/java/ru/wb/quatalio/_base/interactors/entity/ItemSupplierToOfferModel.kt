/*
 * Plain holder pairing a driver id with a supplier's name, phone and status.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemSupplierToOfferModel(
        val driverId: Long,
        val supplierId: Long,
        val supplierName: String,
        val supplierPhone: String,
        val status: ItemSupplierToOfferStatus
)
