/*
 * Optional wrapper around one WarehouseOfficeInfoResponse. The field is null when bit 0x01 of the
 * seen mask is clear, and equals, hashCode and toString depend only on that field.
 */
package app.network.entities

import kotlinx.serialization.Serializable

@Serializable(with = WarehouseItemResponseSerializer::class)
class WarehouseItemResponse {
    @JvmField val officeInfo: WarehouseOfficeInfoResponse?

    companion object {}


    constructor(
        seen: Int,
        officeInfo: WarehouseOfficeInfoResponse?
    ) {
        if ((seen and 0x01) == 0) {
            this.officeInfo = null
        } else this.officeInfo = officeInfo

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarehouseItemResponse) return false
        if (officeInfo != other.officeInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return officeInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WarehouseItemResponse(officeInfo=" + officeInfo + ")"
    }
}
