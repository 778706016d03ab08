/*
 * Pairs a destination office id with the box count for that office.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemAvailableBoxesModel(
    val dstOfficeId: Int,
    val boxCount: Int
)
