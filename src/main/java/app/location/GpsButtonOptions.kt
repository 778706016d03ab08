package app.location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import mapcompose.ButtonStyle

/**
 * The GPS button of the map's location layer (LocationComposablesKt.LocationContent): shown or not,
 * where on the map, and its look (null: the map's own).
 */
class GpsButtonOptions(
    @JvmField val visible: Boolean,
    @JvmField val alignment: Alignment,
    @JvmField val padding: PaddingValues,
    @JvmField val style: ButtonStyle?,
)
