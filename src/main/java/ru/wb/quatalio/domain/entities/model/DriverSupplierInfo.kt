/*
 * Pairs a supplier's name and phone; both are nullable but have no defaults, so callers must pass
 * each explicitly.
 */
package ru.wb.quatalio.domain.entities.model

data class DriverSupplierInfo(
    val supplierName: String?,
    val supplierPhone: String?,
)
