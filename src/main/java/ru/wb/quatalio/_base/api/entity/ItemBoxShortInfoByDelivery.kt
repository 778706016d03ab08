/*
 * Totals of transfer boxes for each office, with how many of them have arrived.
 */
package ru.wb.quatalio._base.api.entity

class ItemBoxShortInfoByDelivery(
    val officeId: Int,
    val transferBoxCount: Int,
    val transferBoxArrivedCount: Int
)
