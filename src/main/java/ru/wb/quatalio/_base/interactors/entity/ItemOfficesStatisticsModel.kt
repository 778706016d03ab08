/*
 * Holds per-office totals and location and passes them through an Android Parcel. Fields are
 * written and read back in the same fixed order; closeTime may be null on both sides.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable

class ItemOfficesStatisticsModel(
    val srcOfficeId: Int,
    val officeAddress: String,
    val latitude: Double,
    val longitude: Double,
    val totalBoxes: Int,
    val totalTargets: Int,
    val closeTime: String?
) : Parcelable {

    /**
     * The write order must match the argument order in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(srcOfficeId)
        parcel.writeString(officeAddress)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(totalBoxes)
        parcel.writeInt(totalTargets)
        parcel.writeString(closeTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ItemOfficesStatisticsModel> {
        /**
         * officeAddress is written from a non-null String, so the !! on its read holds only if the
         * parcel came from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ItemOfficesStatisticsModel {
            return ItemOfficesStatisticsModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemOfficesStatisticsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemOfficesStatisticsModel> = Creator()
    }
}
