/*
 * Holds box counts, reward, gate and distance factors for a source and a destination office, and
 * can travel through an Android Parcel. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, with each office record written
 * and read by its own parcel code. Equality and hashing are hand-written over the same fields,
 * leaving out routeId and tarePrice, so two instances that differ only there count as equal and
 * hash alike.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class ItemOfficeModel(
    val boxCount: Int,
    val reservedBoxes: Int,
    val gate: String?,
    val gateSpId: Int?,
    val dstOffice: BaseOfficeInfoModel,
    val srcOffice: BaseOfficeInfoModel,
    val reward: BigDecimal,
    val priceBoxTender: Int,
    val distanceFactorNear: Double,
    val distanceFactorMedium: Double,
    val distanceFactorFar: Double,
    val routeId: String?,
    val tarePrice: Double
) : Parcelable {

    /**
     * Replaces the data-class equals; the doubles are compared as primitives, so 0.0 and -0.0
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ItemOfficeModel) {
            return boxCount == other.boxCount
                    && reservedBoxes == other.reservedBoxes
                    && gate == other.gate
                    && dstOffice == other.dstOffice
                    && srcOffice == other.srcOffice
                    && reward == other.reward
                    && priceBoxTender == other.priceBoxTender
                    && distanceFactorNear == other.distanceFactorNear
                    && distanceFactorMedium == other.distanceFactorMedium
                    && distanceFactorFar == other.distanceFactorFar
                    && gateSpId == other.gateSpId
        }
        return false
    }

    /**
     * The field order here is a contract with Creator.createFromParcel, so any added, removed or
     * reordered field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boxCount)
        parcel.writeInt(reservedBoxes)
        parcel.writeString(gate)
        // presence flag, followed by the value when present
        if (gateSpId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gateSpId)
        }
        // The office records are written without a class name, which is why the reader calls their
        // creator directly.
        dstOffice.writeToParcel(parcel, flags)
        srcOffice.writeToParcel(parcel, flags)
        // BigDecimal goes through Serializable and is cast back to BigDecimal on read.
        parcel.writeSerializable(reward)
        parcel.writeInt(priceBoxTender)
        parcel.writeDouble(distanceFactorNear)
        parcel.writeDouble(distanceFactorMedium)
        parcel.writeDouble(distanceFactorFar)
        parcel.writeString(routeId)
        parcel.writeDouble(tarePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0 (-0.0 + 0.0 = 0.0), so values that equals treats as equal
        // also hash alike.
        return listOf(
            boxCount, reservedBoxes, gate, gateSpId, dstOffice, srcOffice, reward, priceBoxTender,
            distanceFactorNear + 0.0, distanceFactorMedium + 0.0, distanceFactorFar + 0.0
        ).hashCode()
    }

    class Creator : Parcelable.Creator<ItemOfficeModel> {
        /**
         * For gateSpId, a flag of 0 gives null, and otherwise the next int is the value: null is
         * read from [0], and 5 from [1, 5].
         */
        override fun createFromParcel(parcel: Parcel): ItemOfficeModel {
            return ItemOfficeModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<BaseOfficeInfoModel>().createFromParcel(parcel),
                parcelableCreator<BaseOfficeInfoModel>().createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ItemOfficeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemOfficeModel> = Creator()
    }
}
