/*
 * Carries the single supplier id needed to accept an offer.
 */
package ru.wb.quatalio._base.interactors.entity

class AcceptOfferModel(
    val supplierId: Long,
)
