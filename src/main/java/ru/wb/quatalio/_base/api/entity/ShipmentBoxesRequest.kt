/*
 * Boxes request with a nullable src Int and a nullable dst list.
 */
package ru.wb.quatalio._base.api.entity

class ShipmentBoxesRequest(
    val src: Int?,
    val dst: List<Int>?
)
