/*
 * Extension helpers that place typed markers on a map and move its camera. add picks the icon from
 * the point's type and selection flag. It stores the source point as the placemark's userData, so
 * tap handlers can read it back, and may attach a tap listener. moveTo converts a WBCameraPosition
 * into a camera move with the matching animation.
 */
@file:JvmName("MapUtilsKt")

package ru.wb.quatalio.utils

import android.content.Context
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.BaseMapObjectCollection
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import ru.wb.quatalio.domain.entities.components.wbMap.AnimationType
import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBCameraPosition

fun <T : BaseMapObjectCollection> T.add(
    point: PointPlaceMarkMap,
    context: Context,
    select: Boolean = false,
    tabListener: MapObjectTapListener? = null
): PlacemarkMapObject {
    // Each branch calls the addPlacemark of its own collection type; any other subtype throws
    // IllegalArgumentException.
    return when (this) {
        is ClusterizedPlacemarkCollection -> this.addPlacemark(
            Point(point.latitude, point.longitude),
            ImageProvider.fromResource(context, point.type.getResourceId(select))
        ).apply {
            userData = point
            tabListener?.let { addTapListener(it) }
        }

        is MapObjectCollection -> this.addPlacemark(
            Point(point.latitude, point.longitude),
            ImageProvider.fromResource(context, point.type.getResourceId(select))
        ).apply {
            userData = point
            tabListener?.let { addTapListener(it) }
        }

        else -> throw IllegalArgumentException("Unknown add point into the map for it collection.")
    }
}

fun Map.moveTo(position: WBCameraPosition) {
    // NaN coordinates make the call a no-op, so the camera stays put.
    if (position.point.latitude.isNaN() || position.point.longitude.isNaN()) {
        //что-то не то пришло
        return
    }

    // Azimuth and tilt are always 0, which resets rotation and tilt, and the null callback leaves
    // completion unobserved.
    move(
        CameraPosition(
            Point(position.point.latitude, position.point.longitude),
            position.zoom,
            0f,
            0f
        ),
        Animation(
            when (position.animationType) {
                // As a when expression this mapping must cover every AnimationType, so a new value
                // won't compile until added here.
                AnimationType.SMOOTH -> Animation.Type.SMOOTH
                AnimationType.LINEAR -> Animation.Type.LINEAR
            },
            position.animationDuration
        ),
        null
    )
}
