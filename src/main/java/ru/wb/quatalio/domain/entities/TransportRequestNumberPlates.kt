/*
 * Holds car and trailer plates; either or both may be null.
 */
package ru.wb.quatalio.domain.entities

data class TransportRequestNumberPlates(
    val car: TransportRequestNumberPlate?,
    val trailer: TransportRequestNumberPlate?,
)
