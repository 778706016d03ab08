package app.navigation3

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.ui.graphics.vector.ImageVector
import app.map.model.MapPoint
import app.map.model.Pup
import app.map.model.Warehouse
import app.cargo.CargoStore
import app.shipment2.Cargo

/**
 * Images of the app's dialogs. The app's own drawings are not in the tree; the Material icon of
 * the same meaning stands in.
 */
object IconLibrary {
    /**
     * A card's list (app/ui/screens MultiSlotContent, app/ui/delivery, app/checkins: Java calls with
     * LazyColumn's parameters in LazyColumn's order): foundation's LazyColumn; a null or defaulted
     * argument takes LazyColumn's default.
     */
    @JvmStatic
    @Composable
    fun ContentCard(
        modifier: Modifier = Modifier,
        state: LazyListState? = null,
        contentPadding: PaddingValues? = null,
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical? = null,
        horizontalAlignment: Alignment.Horizontal? = null,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = null,
        content: Function1<LazyListScope, Unit>,
    ) {
        LazyColumn(
            modifier,
            state ?: rememberLazyListState(),
            contentPadding ?: PaddingValues(0.dp),
            reverseLayout,
            verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled,
            overscrollEffect ?: rememberOverscrollEffect(),
            content,
        )
    }

    /** The round trip (there and back). */
    fun easyReturnIcon(): ImageVector = Icons.Filled.SwapHoriz

    /** The warehouse (the driver's return question). */
    fun warehouseIcon(): ImageVector = Icons.Filled.Warehouse

    /**
     * The markers with those that stand on one spot moved apart on a small circle round it (about
     * 20 m), so that each stays visible and tappable; markers alone on their spot stay as they are.
     */
    fun spreadOverlappingMarkers(markers: List<MapPoint>): List<MapPoint> {
        val spots = markers.groupBy { it.latitude to it.longitude }
        return markers.map { marker ->
            val spot = spots.getValue(marker.latitude to marker.longitude)
            if (spot.size < 2) return@map marker
            val angle = 2 * Math.PI * spot.indexOf(marker) / spot.size
            val lat = marker.latitude + 0.0002 * Math.sin(angle)
            val lng = marker.longitude + 0.0002 * Math.cos(angle)
            when (marker) {
                is Warehouse -> marker.copy(latitude = lat, longitude = lng)
                is Pup -> marker.copy(latitude = lat, longitude = lng)
                else -> marker
            }
        }
    }

    /** The cargo as stored for its point (the cargo shipment's cargo store). */
    fun copyWithName(cargo: Cargo, pointId: String): CargoStore =
        CargoStore(cargo.id, pointId, cargo.sticker, cargo.scan, cargo.state)
}
