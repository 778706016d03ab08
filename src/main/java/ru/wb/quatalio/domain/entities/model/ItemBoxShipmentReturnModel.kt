/*
 * Value holder linking a transfer box to an office; scanDate may be null.
 */
package ru.wb.quatalio.domain.entities.model

data class ItemBoxShipmentReturnModel(
    val transferBoxId: Long,
    val officeId: Int,
    val scanDate: String?
)
