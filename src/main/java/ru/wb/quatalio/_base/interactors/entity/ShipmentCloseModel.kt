/*
 * shipperEmployeeId defaults to null, so ShipmentCloseModel() can be built with no arguments.
 */
package ru.wb.quatalio._base.interactors.entity

class ShipmentCloseModel(
    val shipperEmployeeId: Int? = null
)
