/*
 * Parcels compass settings, a visibility flag followed by the margins.
 */
package app.map.options

import android.os.Parcel
import android.os.Parcelable
import app.map4.Padding

data class CompassOptions(
    val visible: Boolean,
    val margins: Padding,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // visible is stored as an int, 1 for true and 0 for false, ahead of the margins.
        dest.writeInt(if (this.visible) 1 else 0)
        this.margins.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompassOptions> =
            androidx.fragment.app.LocationParcelCreator(23)
    }
}
