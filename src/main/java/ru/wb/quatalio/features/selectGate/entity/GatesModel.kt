/*
 * Parcelable wrapper around a list of ItemOfficeModel targets. writeToParcel writes the count and
 * then each item in order. createFromParcel reads that count and rebuilds exactly that many items
 * through ItemOfficeModel.CREATOR, so both sides must keep the same layout.
 */
package ru.wb.quatalio.features.selectGate.entity

import android.os.Parcel
import android.os.Parcelable
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class GatesModel(
    val targets: List<ItemOfficeModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many items follow, and an empty list writes just 0.
        parcel.writeInt(targets.size)
        targets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GatesModel> {
        override fun createFromParcel(parcel: Parcel): GatesModel {
            val size = parcel.readInt()
            val targets = ArrayList<ItemOfficeModel>(size)
            repeat(size) {
                targets.add(ItemOfficeModel.CREATOR.createFromParcel(parcel))
            }
            return GatesModel(targets)
        }

        override fun newArray(size: Int): Array<GatesModel?> {
            return arrayOfNulls(size)
        }
    }
}
