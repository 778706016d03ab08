/*
 * Pairs a plate number string with its country and NumberPlate value.
 */
package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.entities.model.Country

data class TransportRequestNumberPlate(
    val number: String,
    val country: Country,
    val numberPlate: NumberPlate,
)
