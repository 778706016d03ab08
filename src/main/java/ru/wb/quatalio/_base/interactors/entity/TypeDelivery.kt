/*
 * A closed set of delivery kinds: either a return carrying its shipment task id, or a regular one.
 */
package ru.wb.quatalio._base.interactors.entity

sealed class TypeDelivery {
    class Return(val shipmentTaskId: String) : TypeDelivery()
    object Regular : TypeDelivery()
}
