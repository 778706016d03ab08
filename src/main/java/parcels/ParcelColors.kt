package parcels

import android.os.Parcel
import androidx.compose.ui.graphics.Color

/**
 * Writes a colour that may be missing as the other optional fields of a parcel are written: a
 * presence flag (0 or 1), then, when present, the colour's packed value.
 */
fun Color?.writeTo(parcel: Parcel) {
    if (this == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(value.toLong()) }
}

/** Reads a colour written by [writeTo]: null when the presence flag is 0. */
fun Parcel.readColor(): Color? = if (readInt() == 0) null else Color(readLong().toULong())
