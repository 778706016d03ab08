/*
 * Pairs a map Point with the isSrc flag.
 */
package ru.wb.quatalio.features.favoriteDetail.entity

import com.yandex.mapkit.geometry.Point

class FavoriteMark(
    val point: Point,
    val isSrc: Boolean
)
