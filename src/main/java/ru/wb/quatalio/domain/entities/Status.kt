/*
 * Declares five status constants; their ordinals and names follow this declaration order.
 */
package ru.wb.quatalio.domain.entities

enum class Status {
    EDITING,
    ACCEPTED,
    SHIPMENT,
    BANNED,
    UNKNOWN,
}
