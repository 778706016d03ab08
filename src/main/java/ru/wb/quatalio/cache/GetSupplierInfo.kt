/*
 * Pairs a supplier's name and phone strings, and either may be null.
 */
package ru.wb.quatalio.cache

data class GetSupplierInfo(
    val supplierName: String?,
    val supplierPhone: String?
)
