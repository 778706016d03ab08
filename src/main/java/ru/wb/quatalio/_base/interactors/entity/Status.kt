/*
 * Five status constants; a when over them is exhaustive without else.
 */
package ru.wb.quatalio._base.interactors.entity

enum class Status {
    EDITING,
    ACCEPTED,
    SHIPMENT,
    BANNED,
    UNKNOWN
}
