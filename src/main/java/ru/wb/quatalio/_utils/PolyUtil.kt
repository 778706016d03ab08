package ru.wb.quatalio._utils

import ru.wb.quatalio._base.api.entity.Coordinates

/**
 * Decodes a route geometry given as an encoded polyline (the favourite route detail's geometry)
 * into its points. Written from its caller (FavoriteDetailViewModel: PolyUtil.decode(geometry),
 * points read as lat/long); no file held it. The encoding is the common polyline algorithm at five
 * decimal places: each value is a zig-zag signed delta from the previous point, sent in 5-bit
 * chunks offset by 63, latitude before longitude. A truncated tail is dropped.
 */
object PolyUtil {
    fun decode(encoded: String): List<Coordinates?> {
        val points = ArrayList<Coordinates?>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            val dLat = nextValue(encoded, index) ?: break
            index = dLat.second
            val dLng = nextValue(encoded, index) ?: break
            index = dLng.second
            lat += dLat.first
            lng += dLng.first
            points.add(Coordinates(lat / 1e5, lng / 1e5))
        }
        return points
    }

    /** One signed value starting at [start], with the index after it; null when the text ends first. */
    private fun nextValue(encoded: String, start: Int): Pair<Int, Int>? {
        var index = start
        var result = 0
        var shift = 0
        while (true) {
            if (index >= encoded.length) return null
            val b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
            if (b < 0x20) break
        }
        val value = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        return Pair(value, index)
    }
}
