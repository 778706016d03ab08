/*
 * Returned transfer box with its office, where scanDate is nullable and callers must handle a
 * missing date.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class ItemBoxShipmentReturnModel(
    val transferBoxId: Long,
    val officeId: Int,
    val scanDate: Date?
)
