package app.carnumber

import app.core.coroutines.UiAction
import app.plates.PlateRegion

/** The plate format the typed number is fitted to. */
data class OnNumberPlateChange(val numberPlate: PlateRegion) : UiAction
