/*
 * Box counts for one office: all transfer boxes and how many have arrived.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemBoxShortInfoByDeliveryModel(
    val officeId: Int,
    val transferBoxCount: Int,
    val transferBoxArrivedCount: Int
)
