/*
 * Parcels a rectangle given by two corner points by writing each point in turn.
 */
package app.map.options

import android.os.Parcel
import android.os.Parcelable

data class BoundingBox(
    public val bottomLeft: GeoPoint,
    public val topRight: GeoPoint,
) : Parcelable {

    /**
     * bottomLeft is written before topRight, so whatever reads this parcel must take them in the
     * same order.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        this.bottomLeft.writeToParcel(dest, flags)
        this.topRight.writeToParcel(dest, flags)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<BoundingBox> =
            androidx.fragment.app.LocationParcelCreator(22)
    }
}
