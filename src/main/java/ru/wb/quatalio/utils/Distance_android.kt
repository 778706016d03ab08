package ru.wb.quatalio.utils

import android.location.Location
import ru.wb.quatalio.domain.entities.model.WBLocation

/** The distance between the two points in metres (the platform's geodesic distance). */
fun Pair<WBLocation, WBLocation>.distance(): Float {
    val result = FloatArray(1)
    Location.distanceBetween(first.latitude, first.longitude, second.latitude, second.longitude, result)
    return result[0]
}
