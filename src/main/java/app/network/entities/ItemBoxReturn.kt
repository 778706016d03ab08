/*
 * Holds a box transfer between two offices: box id, source and destination office ids, scan date
 * and tare type. Its constructor takes a seen bitmask from ItemBoxReturnSerializer. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItemBoxReturnSerializer::class)
class ItemBoxReturn {
    @JvmField val transferBoxId: Long
    @JvmField val srcOfficeId: Long
    @JvmField val dstOfficeId: Long
    @JvmField val scanDate: String?
    @JvmField val tareType: String?

    companion object {}


    constructor(
        seen: Int,
        transferBoxId: Long,
        srcOfficeId: Long,
        dstOfficeId: Long,
        scanDate: String?,
        tareType: String?
    ) {
        // 0x1F requires all five bits, so every field must be present, including the nullable
        // scanDate and tareType, which may be present with a null value. For example, seen = 0x0F,
        // with tareType missing, raises the missing-field exception.
        if (31 != (seen and 0x1F)) {
            throwMissingFieldException(seen, 0x1F, ItemBoxReturnSerializer.INSTANCE.descriptor)
        }

        this.transferBoxId = transferBoxId

        this.srcOfficeId = srcOfficeId

        this.dstOfficeId = dstOfficeId

        this.scanDate = scanDate

        this.tareType = tareType

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemBoxReturn) return false
        if (transferBoxId != other.transferBoxId) return false
        if (srcOfficeId != other.srcOfficeId) return false
        if (dstOfficeId != other.dstOfficeId) return false
        if (scanDate != other.scanDate) return false
        if (tareType != other.tareType) return false
        return true
    }

    /**
     * Uses the 31-multiplier fold over the same fields as equals; null strings add 0.
     */
    override fun hashCode(): Int {
        var result = transferBoxId.hashCode()
        result = (31 * result) + srcOfficeId.hashCode()
        result = (31 * result) + dstOfficeId.hashCode()
        result = (31 * result) + (scanDate?.hashCode() ?: 0)
        val hashCode = (31 * result) + (tareType?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder("ItemBoxReturn(transferBoxId=").append(transferBoxId).append(", srcOfficeId=")
        builder.append(srcOfficeId).append(", dstOfficeId=").append(dstOfficeId).append(", scanDate=")
        return builder.append(scanDate).append(", tareType=").append(tareType).append(")").toString()
    }
}
