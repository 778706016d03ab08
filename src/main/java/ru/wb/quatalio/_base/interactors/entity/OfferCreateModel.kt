/*
 * Wraps a single driver id; as a plain class it compares by identity.
 */
package ru.wb.quatalio._base.interactors.entity

class OfferCreateModel(
    val driverId: Long
)
