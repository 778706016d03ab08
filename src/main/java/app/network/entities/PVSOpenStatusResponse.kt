/*
 * Wraps a single nullable open flag. It is built from a seen bitmask in which bit 0x01 is
 * required, so the flag must be present even when its value is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PVSOpenStatusResponseSerializer::class)
class PVSOpenStatusResponse {
    @JvmField val isPVZOpen: Boolean?

    companion object {}


    constructor(
        seen: Int,
        isPVZOpen: Boolean?
    ) {
        // seen = 0 raises the missing-field exception; seen = 0x01 with a null value is accepted.
        if (1 != (seen and 0x01)) {
            throwMissingFieldException(seen, 0x01, PVSOpenStatusResponseSerializer.INSTANCE.descriptor)
        }

        this.isPVZOpen = isPVZOpen

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PVSOpenStatusResponse) return false
        if (isPVZOpen != other.isPVZOpen) return false
        return true
    }

    override fun hashCode(): Int {
        return isPVZOpen?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PVSOpenStatusResponse(isPVZOpen=" + isPVZOpen + ")"
    }
}
