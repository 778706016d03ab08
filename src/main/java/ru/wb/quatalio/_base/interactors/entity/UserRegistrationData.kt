/*
 * Holds the state of a registration flow (citizenship, role, legal type, missing documents and
 * photos) and passes it between Android components as a Parcelable. The defaults let callers start
 * from an empty instance with Role.UNKNOWN. Writing and reading must keep the same field order.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable

class UserRegistrationData(
    val citizenship: Country? = null,
    val userRole: Role = Role.UNKNOWN,
    val legalType: String = "",
    val missedDocuments: List<String>? = null,
    val missedPhotos: List<String>? = null,
    val isRegistration: Boolean = false
) : Parcelable {
    /**
     * Citizenship is read only after a non-zero flag. A list written as null comes back as null
     * from createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Country.valueOf(parcel.readString()!!),
        Role.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (citizenship == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(citizenship.name)
        }
        parcel.writeString(userRole.name)
        parcel.writeString(legalType)
        parcel.writeStringList(missedDocuments)
        parcel.writeStringList(missedPhotos)
        // The Boolean is stored as 1 or 0 because it is read back with readInt() != 0.
        parcel.writeInt(if (isRegistration) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRegistrationData> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationData {
            return UserRegistrationData(parcel)
        }

        override fun newArray(size: Int): Array<UserRegistrationData?> {
            return arrayOfNulls(size)
        }
    }
}
