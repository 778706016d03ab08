/*
 * Makes the bottom-tab list parcelable by writing its size and then each tab's enum name. It is
 * rebuilt by reading them back in the same order, so an empty list round-trips as a count of 0.
 */
package ru.wb.quatalio.features.splash.entity

import android.os.Parcel
import android.os.Parcelable

class DataNavigation(val menus: List<MenuOfBottomTab>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menus.size)
        menus.forEach { parcel.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<DataNavigation> {
        override fun createFromParcel(parc: Parcel): DataNavigation {
            val count = parc.readInt()
            return DataNavigation(
                (0 until count).map {
                    // Throws if a stored name no longer matches a constant.
                    MenuOfBottomTab.valueOf(parc.readString()!!)
                }.toList()
            )
        }

        override fun newArray(size: Int): Array<DataNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
