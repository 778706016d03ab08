/*
 * Box delivery record made Parcelable by hand so it can be passed in Android Bundles and Intents.
 * writeToParcel and createFromParcel must handle the fields in the same order (Int, Long,
 * serialized Date, Long); changing the order on either side corrupts the values read back.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class ItemBoxDeliveryModel(
    val officeId: Int,
    val ttnId: Long,
    val acceptDt: Date?,
    val transferBoxId: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(officeId)
        out.writeLong(ttnId)
        out.writeSerializable(acceptDt)
        out.writeLong(transferBoxId)
    }

    class Creator : Parcelable.Creator<ItemBoxDeliveryModel> {

        override fun createFromParcel(parcel: Parcel): ItemBoxDeliveryModel {
            val officeId = parcel.readInt()
            val ttnId = parcel.readLong()
            // readSerializable returns null when acceptDt was written as null, so the nullable
            // cast keeps a missing date as null.
            val acceptDt = parcel.readSerializable() as Date?
            val transferBoxId = parcel.readLong()
            return ItemBoxDeliveryModel(officeId, ttnId, acceptDt, transferBoxId)
        }

        override fun newArray(size: Int): Array<ItemBoxDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android needs to find the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBoxDeliveryModel> = Creator()
    }
}
