package app.location

import android.location.Location
import app.cart.model.Coordinates

/** The last known location (an android Location, or nothing) as the coordinates requests carry. */
fun Any?.mapResult(): Coordinates? = (this as? Location)?.let { Coordinates(it.latitude, it.longitude) }
