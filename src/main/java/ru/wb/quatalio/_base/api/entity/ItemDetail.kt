/*
 * Office entry holding its list of points, a ttn id and an optional gate.
 */
package ru.wb.quatalio._base.api.entity

class ItemDetail(
    val officeName: String,
    val officeId: Int,
    val points: List<Point>,
    val ttnId: Long,
    val gate: String?
)
