/*
 * Pairs a destination and a source FavoriteOffice and writes them into a Parcel, nested inside
 * Favorite's point list. Each office is preceded by a 1/0 presence int, so the reader knows
 * whether to call FavoriteOffice's creator. Destination comes first in both directions.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FavoritePoint(
    @SerializedName("dst_point") val dstPoint: FavoriteOffice? = null,
    @SerializedName("src_point") val srcPoint: FavoriteOffice? = null,
) : Parcelable {
    /**
     * Reads a flag before each office. For a null dstPoint and a set srcPoint, the parcel holds 0,
     * then 1 and the office's data.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FavoriteOffice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FavoriteOffice.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            dstPoint?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { writeInt(0) }
            srcPoint?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { writeInt(0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoritePoint> {
        override fun createFromParcel(parcel: Parcel): FavoritePoint = FavoritePoint(parcel)
        override fun newArray(size: Int): Array<FavoritePoint?> = arrayOfNulls(size)
    }
}
