/*
 * Supplier states, with UNKNOWN available when no other state applies.
 */
package ru.wb.quatalio._base.interactors.entity

enum class ItemSupplierToOfferStatus {
    UNKNOWN, ACTIVE, DELETED, BLOCKED
}
