package app.mapping

import app.delivery.state.ReturnWarehouse
import app.model.LatLng2

/** The office as a map point. */
fun ReturnWarehouse.toOfficePoint(): LatLng2 = LatLng2(latitude, longitude)
