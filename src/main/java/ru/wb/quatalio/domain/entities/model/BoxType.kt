/*
 * Four box kinds: shipment or delivery, each regular or return.
 */
package ru.wb.quatalio.domain.entities.model

enum class BoxType {
    SHIPMENT_RETURN,
    SHIPMENT_REGULAR,
    DELIVERY_RETURN,
    DELIVERY_REGULAR
}
