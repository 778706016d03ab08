/*
 * Office detail with its coordinate points, a ttn id and a gate that may be null.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemDetailModel(
    val officeName: String,
    val officeId: Int,
    val points: List<CoordinateModel>,
    val ttnId: Long,
    val gate: String?
)
