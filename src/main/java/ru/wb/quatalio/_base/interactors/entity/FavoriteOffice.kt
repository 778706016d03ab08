package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An office of a favourite route (a point's source or destination), written from its callers: the
 * route rows show its address, the detail map places it by its coordinates and matches boxes to it
 * by id; no file held it. The JSON names are guessed (the G2 office responses' names).
 */
class FavoriteOffice(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
) : Parcelable {
    /** Reads in writeToParcel's order; each nullable value follows a 0/1 presence flag. */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(address)
        if (latitude == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(latitude) }
        if (longitude == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(longitude) }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteOffice> {
        override fun createFromParcel(parcel: Parcel): FavoriteOffice = FavoriteOffice(parcel)
        override fun newArray(size: Int): Array<FavoriteOffice?> = arrayOfNulls(size)
    }
}
