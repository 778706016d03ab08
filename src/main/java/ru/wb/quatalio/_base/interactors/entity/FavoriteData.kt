/*
 * Route details: a box list, distance, reward, geometry and time, all nullable.
 */
package ru.wb.quatalio._base.interactors.entity

class FavoriteData(
    val boxes: List<FavoriteBox>? = null,
    val distance: Double? = null,
    val geometry: String? = null,
    val reward: Double? = null,
    val time: String? = null,
)
