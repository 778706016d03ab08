/*
 * Default camera settings; each read of DEFAULT_POSITION returns a new WBLocation.
 */
package ru.wb.quatalio.utils

import ru.wb.quatalio.domain.entities.model.WBLocation

object MapProperties {

    val DEFAULT_POSITION get() = WBLocation(latitude = 55.663292, longitude = 37.634482)

    val DEFAULT_ZOOM = 9.0f
}
