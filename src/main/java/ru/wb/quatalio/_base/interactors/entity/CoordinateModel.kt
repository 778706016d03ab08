/*
 * A hand-written Parcelable for a map point, with the static CREATOR that Android's Parcelable
 * contract needs to rebuild it.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable

/** A point on the map in degrees; parcelled as latitude then longitude. */
data class CoordinateModel(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateModel> = object : Parcelable.Creator<CoordinateModel> {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude,
            // matching writeToParcel. Reordering either side would swap the coordinates.
            override fun createFromParcel(parcel: Parcel) = CoordinateModel(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<CoordinateModel>(size)
        }
    }
}
