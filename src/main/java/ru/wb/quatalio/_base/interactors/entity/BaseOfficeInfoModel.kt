/*
 * Parcelable office location, address, id and hours, compared by value.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BaseOfficeInfoModel(
	val location: CoordinateModel,
	val officeAddress: String,
	val officeId: Int,
	val openTime: String,
	val closeTime: String,
) : Parcelable {

	/**
	 * Equal only when all five properties match, with location compared by its own equals.
	 */
	override fun equals(other: Any?): Boolean =
		other is BaseOfficeInfoModel &&
				location == other.location &&
				officeAddress == other.officeAddress &&
				officeId == other.officeId &&
				openTime == other.openTime &&
				closeTime == other.closeTime

	/**
	 * Hashes the same five values through a List, keeping it consistent with equals.
	 */
	override fun hashCode(): Int = listOf(location, officeAddress, officeId, openTime, closeTime).hashCode()

}
