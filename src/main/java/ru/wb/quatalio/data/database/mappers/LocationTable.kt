/*
 * Maps a location row to a WBLocation, and a null row to null.
 */
package ru.wb.quatalio.data.database.mappers

import ru.wb.quatalio.cache.LocationTable
import ru.wb.quatalio.domain.entities.model.WBLocation

fun LocationTable?.toModel(): WBLocation? {
    return this?.run { WBLocation(latitude = latitude, longitude = longitude) }
}
