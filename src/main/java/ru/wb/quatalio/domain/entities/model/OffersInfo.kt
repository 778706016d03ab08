/*
 * Offer details where ids, name and phone may be null, but status never is.
 */
package ru.wb.quatalio.domain.entities.model

data class OffersInfo(
    val driverId: Long?,
    val supplierId: Long?,
    val supplierName: String?,
    val supplierPhone: String?,
    val status: OffersInfoSupplierStatus
)
