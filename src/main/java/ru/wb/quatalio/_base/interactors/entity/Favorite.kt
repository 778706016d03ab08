/*
 * Holds a route record (ids, name, geometry, a list of FavoritePoint and an active flag) that Gson
 * fills from JSON and that can travel inside an Android Parcel. writeToParcel and the Parcel
 * constructor must walk the fields in the same order: routeId, routeName, userId, geometry,
 * points, isActive. Each point's data is written by FavoritePoint in the middle of that order.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Favorite(
    @SerializedName("route_id") val routeId: String? = null,
    @SerializedName("route_name") val routeName: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    val geometry: String? = null,
    val points: List<FavoritePoint>? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
) : Parcelable {
    /**
     * Reads the fields back in write order. For each nullable Int, Boolean or list, it first reads
     * a presence flag and only then reads the value. For example, for userId the ints 1, 42 give
     * 42, and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FavoritePoint.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    /**
     * Writes nullable strings directly. userId and isActive are each written as a flag 1 and then
     * the value, or as a lone 0 when null. points is written as 1, the size, and then each point,
     * so an empty list gives 1, 0 and a null list gives 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(routeId)
            writeString(routeName)
            userId?.let {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
            writeString(geometry)
            points?.let { p ->
                writeInt(1)
                writeInt(p.size)
                p.forEach { it.writeToParcel(parcel, flags) }
            } ?: run { writeInt(0) }
            isActive?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Favorite> {
        override fun createFromParcel(parcel: Parcel): Favorite = Favorite(parcel)
        override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
    }
}
