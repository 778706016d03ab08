/*
 * Five supplier states; UNKNOWN is declared first, so its ordinal is zero.
 */
package ru.wb.quatalio.domain.entities.model

enum class OffersInfoSupplierStatus {
    UNKNOWN,
    ACTIVE,
    DELETED,
    BLOCKED,
    ACCEPTED
}
