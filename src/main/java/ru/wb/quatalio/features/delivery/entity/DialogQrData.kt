/*
 * Carries a QR bitmap together with office, gate and reserved box and container counts, so they
 * can pass between Android components as a Parcelable. The secondary constructor reads the values
 * in exactly the order writeToParcel writes them, and CREATOR rebuilds each instance through that
 * constructor.
 */
package ru.wb.quatalio.features.delivery.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class DialogQrData(
    val qr: Bitmap,
    val subtitle: String = "",
    val officeId: Int = 0,
    val officeAddress: String = "",
    val gate: String = "",
    val reservedBoxes: Int = 0,
    val reservedContainers: Int = 0
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field. A null string or bitmap read here
     * throws because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DialogQrData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(qr, flags)
        parcel.writeString(subtitle)
        parcel.writeInt(officeId)
        parcel.writeString(officeAddress)
        parcel.writeString(gate)
        parcel.writeInt(reservedBoxes)
        parcel.writeInt(reservedContainers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogQrData> {
        override fun createFromParcel(parcel: Parcel): DialogQrData {
            return DialogQrData(parcel)
        }

        override fun newArray(size: Int): Array<DialogQrData?> {
            return arrayOfNulls(size)
        }
    }
}
