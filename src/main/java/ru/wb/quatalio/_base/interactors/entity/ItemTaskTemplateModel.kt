/*
 * Holds one task template as an Android Parcelable, so it can be passed between components and
 * rebuilt. writeToParcel writes the fields in a fixed order, and the private Parcel constructor
 * reads them back in that same order. The two lists go in as a count followed by each element.
 * CREATOR, required by the Parcelable contract, hands each parcel to that constructor.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class ItemTaskTemplateModel(
        val taskName: String,
        val timeTravel: String,
        val totalDistance: Int,
        val totalBox: Int,
        val totalReward: BigDecimal,
        val targets: List<ItemOfficeModel>,
        val route: List<CoordinateModel>,
        val isExpensive: Boolean,
        val reserveStatus: Int
    ): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemTaskTemplateModel> = Creator()
    }

    /**
     * Reads must follow writeToParcel's order exactly, or every later field is read from the wrong
     * bytes.
     */
    private constructor(parcel: Parcel) : this(
            taskName = parcel.readString()!!,
            timeTravel = parcel.readString()!!,
            totalDistance = parcel.readInt(),
            totalBox = parcel.readInt(),
            totalReward = parcel.readSerializable() as BigDecimal,
            targets = ArrayList<ItemOfficeModel>().apply {
                // The count written just before the list tells how many elements to read, so a
                // count of 0 gives an empty list and nothing is read.
                val size = parcel.readInt()
                for (i in 0..< size) {
                    // Each element is rebuilt by its own type's CREATOR from the current parcel
                    // position.
                    add(ItemOfficeModel.CREATOR.createFromParcel(parcel))
                }
            },
            route = ArrayList<CoordinateModel>().apply {
                val size = parcel.readInt()
                for (i in 0..< size) {
                    add(CoordinateModel.CREATOR.createFromParcel(parcel))
                }
            },
            isExpensive = parcel.readInt() != 0,
            reserveStatus = parcel.readInt()
    )

    /**
     * Only seven fields are compared, so two templates differing only in isExpensive or
     * reserveStatus are equal.
     */
    override fun equals(other: Any?): Boolean =
            other is ItemTaskTemplateModel
                    && taskName == other.taskName
                    && timeTravel == other.timeTravel
                    && totalDistance == other.totalDistance
                    && totalBox == other.totalBox
                    && totalReward == other.totalReward
                    && targets == other.targets
                    && route == other.route

    /**
     * Hashes the same seven fields equals checks, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int =
            listOf(taskName, timeTravel, totalDistance, totalBox, totalReward, targets, route).hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskName)
        parcel.writeString(timeTravel)
        parcel.writeInt(totalDistance)
        parcel.writeInt(totalBox)
        // BigDecimal goes through Java serialization, and the constructor casts it back with
        // readSerializable.
        parcel.writeSerializable(totalReward)
        parcel.writeInt(targets.size)
        targets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(route.size)
        route.forEach { it.writeToParcel(parcel, flags) }
        // A Parcel has no plain boolean write here, so true is stored as 1 and false as 0; the
        // reader treats any non-zero value as true.
        parcel.writeInt(if (isExpensive) 1 else 0)
        parcel.writeInt(reserveStatus)
    }

    class Creator : Parcelable.Creator<ItemTaskTemplateModel> {

        override fun createFromParcel(parcel: Parcel): ItemTaskTemplateModel =
                ItemTaskTemplateModel(parcel)

        override fun newArray(size: Int): Array<ItemTaskTemplateModel?> =
                arrayOfNulls(size)
    }
}
