/*
 * Enumerates regular and return shipment kinds, plus an UNKNOWN constant.
 */
package ru.wb.quatalio._base.interactors.entity

enum class Type {
    SHIPMENT_REGULAR,
    SHIPMENT_RETURN,
    UNKNOWN
}
