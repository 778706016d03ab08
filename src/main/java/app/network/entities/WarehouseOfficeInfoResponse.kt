/*
 * Holds a warehouse office's id, coordinates, address and city, built from a seen bitmask with one
 * bit per field in declaration order. Only coordinates, at bit 0x02, is required. The other three
 * fields are nullable and default to null when their bit is clear. equals, hashCode and toString
 * cover all four fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.entities

import app.network.entities2.CoordinatesResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WarehouseOfficeInfoResponseSerializer::class)
class WarehouseOfficeInfoResponse {
    @JvmField val id: Long?
    @JvmField val coordinates: CoordinatesResponse
    @JvmField val address: String?
    @JvmField val city: String?

    companion object {}


    constructor(
        seen: Int,
        id: Long?,
        coordinates: CoordinatesResponse,
        address: String?,
        city: String?
    ) {
        // The check runs before any assignment. For example, seen = 0x0D, with coordinates
        // missing, raises the missing-field exception, while seen = 0x03 keeps id and coordinates
        // and sets address and city to null.
        if (2 != (seen and 0x02)) {
            throwMissingFieldException(seen, 0x02, WarehouseOfficeInfoResponseSerializer.INSTANCE.descriptor)
        }

        if ((seen and 0x01) == 0) {
            this.id = null
        } else this.id = id

        this.coordinates = coordinates

        if ((seen and 0x04) == 0) {
            this.address = null
        } else this.address = address

        if ((seen and 0x08) == 0) {
            this.city = null
        } else this.city = city

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarehouseOfficeInfoResponse) return false
        if (id != other.id) return false
        // coordinates is non-null, so it is compared and hashed without a null check; the result
        // depends on CoordinatesResponse's own equals and hashCode.
        if (coordinates != other.coordinates) return false
        if (address != other.address) return false
        if (city != other.city) return false
        return true
    }

    override fun hashCode(): Int {
        var result = (id?.hashCode() ?: 0)
        result = (31 * result) + coordinates.hashCode()
        result = (31 * result) + (address?.hashCode() ?: 0)
        val hashCode = (31 * result) + (city?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder("WarehouseOfficeInfoResponse(id=").append(id).append(", coordinates=")
        builder.append(coordinates)
        builder.append(", address=")
        builder.append(address)
        return builder.append(", city=").append(city).append(")").toString()
    }
}
