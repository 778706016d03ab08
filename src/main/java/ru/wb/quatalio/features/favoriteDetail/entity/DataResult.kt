/*
 * Holds the favorite points, boxes, route Point list, map marks, and the route's distance, reward
 * and time text together as read-only properties.
 */
package ru.wb.quatalio.features.favoriteDetail.entity

import com.yandex.mapkit.geometry.Point
import ru.wb.quatalio._base.interactors.entity.FavoriteBox
import ru.wb.quatalio._base.interactors.entity.FavoritePoint

class DataResult(
    val points: List<FavoritePoint>,
    val boxes: List<FavoriteBox>,
    val route: List<Point>,
    val marks: List<FavoriteMark>,
    val distance: Double,
    val reward: Double,
    val time: String
)
