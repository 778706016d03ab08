/*
 * Pairs an office id with a single transfer box id.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemBoxReturnByDeliveryModel(
    val officeId: Int,
    val transferBoxId: Long
)
