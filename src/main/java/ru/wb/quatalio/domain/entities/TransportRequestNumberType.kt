/*
 * Two kinds of plate number: one for a car, one for a trailer.
 */
package ru.wb.quatalio.domain.entities

enum class TransportRequestNumberType {
    CAR,
    TRAILER,
}
