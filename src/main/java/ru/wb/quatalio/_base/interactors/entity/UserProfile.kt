/*
 * Carries a user's name, phone, bank details, VAT choice, legal type, citizenship, role and INN
 * between Android components by flattening them into a Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in exactly that order, so the two must
 * always change together. The CREATOR companion is what the platform calls to rebuild instances
 * and arrays.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable

class UserProfile(
    val lastName: String,
    val name: String,
    val middleName: String,
    val phone: String,
    val bankBik: String,
    val bankAccount: String,
    val bankName: String,
    val corrAccount: String,
    val vat: VatType?,
    val legalType: String,
    val citizenship: Country,
    val workType: Role,
    val inn: String
) : Parcelable {
    /**
     * Every string is asserted non-null with !!, so a null or misordered parcel throws here. Enums
     * are rebuilt by valueOf on the stored name, which throws if that name no longer matches a
     * constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else VatType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        Country.valueOf(parcel.readString()!!),
        Role.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(middleName)
        parcel.writeString(phone)
        parcel.writeString(bankBik)
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        parcel.writeString(corrAccount)
        // vat is optional, so a 0/1 flag goes first and the name is written only after a 1; on
        // reading, a flag of 0 means no vat string follows.
        if (vat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(vat.name)
        }

        parcel.writeString(legalType)
        parcel.writeString(citizenship.name)
        parcel.writeString(workType.name)
        parcel.writeString(inn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
