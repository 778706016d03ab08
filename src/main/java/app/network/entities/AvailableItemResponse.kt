/*
 * Holds one office record decoded by AvailableItemResponseSerializer, which passes a seen bitmask
 * to the constructor. Bit 1 shl i marks serial element i as present in the input. officeId is
 * required, and every other field falls back to a default when its bit is clear: an empty string,
 * 0.0, 0 or null. equals, hashCode and toString cover all thirteen fields in declaration order, so
 * a field added to one of them must be added to the others.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.entities

import app.cart.model.OfficeCategory
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class AvailableItemResponse {
    val officeId: Long
    val officeAddress: String
    val latitude: Double
    val longitude: Double
    val priceBox: Double
    val gate: String
    val boxCount: Int
    val reservedBoxes: Int
    val reserveStatus: Int?
    val isExpensive: Boolean?
    val officeCategory: OfficeCategory?
    val openTime: String?
    val closeTime: String?

    companion object {}


    /**
     * seen carries one bit per field in declaration order, from 0x01 for officeId up to 0x1000 for
     * closeTime. For example, seen = 0x03 keeps officeId and officeAddress, sets latitude,
     * longitude and priceBox to 0.0, gate to an empty string, both counts to 0, and the five
     * nullable fields to null. Values passed for absent fields are ignored.
     */
    constructor(
        seen: Int,
        officeId: Long,
        officeAddress: String,
        latitude: Double,
        longitude: Double,
        priceBox: Double,
        gate: String,
        boxCount: Int,
        reservedBoxes: Int,
        reserveStatus: Int?,
        isExpensive: Boolean?,
        officeCategory: OfficeCategory?,
        openTime: String?,
        closeTime: String?
    ) {
        // officeId has no default. If bit 0x01 is clear, for example seen = 0x1FFE, the
        // missing-field exception is raised before any field is assigned.
        if (1 != (seen and 0x01)) {
            throwMissingFieldException(seen, 0x01, AvailableItemResponseSerializer.descriptor)
        }

        this.officeId = officeId

        if ((seen and 0x02) == 0) {
            this.officeAddress = ""
        } else this.officeAddress = officeAddress

        if ((seen and 0x04) == 0) {
            this.latitude = 0.0
        } else this.latitude = latitude

        if ((seen and 0x08) == 0) {
            this.longitude = 0.0
        } else this.longitude = longitude

        if ((seen and 0x10) == 0) {
            this.priceBox = 0.0
        } else this.priceBox = priceBox

        if ((seen and 0x20) == 0) {
            this.gate = ""
        } else this.gate = gate

        if ((seen and 0x40) == 0) {
            this.boxCount = 0
        } else this.boxCount = boxCount

        if ((seen and 0x80) == 0) {
            this.reservedBoxes = 0
        } else this.reservedBoxes = reservedBoxes

        // The nullable fields default to null rather than a placeholder, so a caller can tell an
        // absent reserve_status from a present one.
        if ((seen and 0x100) == 0) {
            this.reserveStatus = null
        } else this.reserveStatus = reserveStatus

        if ((seen and 0x200) == 0) {
            this.isExpensive = null
        } else this.isExpensive = isExpensive

        if ((seen and 0x400) == 0) {
            this.officeCategory = null
        } else this.officeCategory = officeCategory

        if ((seen and 0x800) == 0) {
            this.openTime = null
        } else this.openTime = openTime

        if ((seen and 0x1000) == 0) {
            this.closeTime = null
        } else this.closeTime = closeTime

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableItemResponse) return false
        if (officeId != other.officeId) return false
        if (officeAddress != other.officeAddress) return false
        // Doubles are compared with compareTo, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches Double.hashCode, which keeps equal objects hashing alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (priceBox.compareTo(other.priceBox) != 0) return false
        if (gate != other.gate) return false
        if (boxCount != other.boxCount) return false
        if (reservedBoxes != other.reservedBoxes) return false
        if (reserveStatus != other.reserveStatus) return false
        if (isExpensive != other.isExpensive) return false
        if (officeCategory != other.officeCategory) return false
        if (openTime != other.openTime) return false
        if (closeTime != other.closeTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same fields that equals checks. Null fields
        // add 0, and Int fields are added as their own value.
        var result = officeId.hashCode()
        result = (31 * result) + officeAddress.hashCode()
        result = (31 * result) + latitude.hashCode()
        result = (31 * result) + longitude.hashCode()
        result = (31 * result) + priceBox.hashCode()
        result = (31 * result) + gate.hashCode()
        result = (31 * result) + boxCount
        result = (31 * result) + reservedBoxes
        result = (31 * result) + (reserveStatus?.hashCode() ?: 0)
        result = (31 * result) + (isExpensive?.hashCode() ?: 0)
        result = (31 * result) + (officeCategory?.hashCode() ?: 0)
        result = (31 * result) + (openTime?.hashCode() ?: 0)
        val hashCode = (31 * result) + (closeTime?.hashCode() ?: 0)
        return hashCode
    }

    /**
     * Lists every field in declaration order, printing null values as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder("AvailableItemResponse(officeId=").append(officeId)
            .append(", officeAddress=").append(officeAddress)
        builder.append(", latitude=").append(latitude).append(", longitude=")
        builder.append(longitude)
        builder.append(", priceBox=").append(priceBox).append(", gate=")
        return builder.append(gate).append(", boxCount=").append(boxCount).append(", reservedBoxes=")
            .append(reservedBoxes).append(", reserveStatus=").append(reserveStatus).append(", isExpensive=")
            .append(isExpensive).append(", officeCategory=").append(officeCategory).append(", openTime=")
            .append(openTime).append(", closeTime=").append(closeTime).append(")").toString()
    }
}
