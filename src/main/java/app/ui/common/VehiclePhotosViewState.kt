package app.ui.common

import androidx.compose.ui.graphics.ImageBitmap
import app.delivery.domain.VehicleType
import app.items.VehicleImageViewState

/**
 * The vehicle's photos screen (app/dispatch8 WaybillScreens.VehiclePhotosSection): the picture
 * drawn behind the grid (null: none), the vehicle's type (the subtitle) and the photos taken. No
 * file held it; the body reads the picture and the type, its grid the photos. Guess: the types.
 */
data class VehiclePhotosViewState(
    val image: ImageBitmap? = null,
    val vehicleType: VehicleType? = null,
    val photos: List<VehicleImageViewState> = emptyList(),
)
