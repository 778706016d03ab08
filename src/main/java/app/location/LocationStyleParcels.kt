package app.location

import android.os.Parcel
import parcels.readColor

/**
 * The body of LocationStyle's parcel creator (androidx.fragment.app.LocationParcelCreator kind 15): reads the fields
 * in the order writeToParcel writes them. It stands in Kotlin because the style's colour fields
 * (Compose Color) cannot be built from Java.
 */
fun readLocationStyle(parcel: Parcel): LocationStyle = LocationStyle(
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    parcel.readColor(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readColor(),
    parcel.readColor(),
    parcel.readColor(),
    parcel.readColor(),
    parcel.readColor(),
    parcel.readColor(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readFloat()
)
