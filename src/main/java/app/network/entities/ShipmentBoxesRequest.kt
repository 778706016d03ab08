/*
 * Request body with an optional source id and an optional destination list. Both default to null
 * when the deserialization constructor's bits are clear. The public constructors assign the values
 * directly, and the no-argument constructor leaves both null.
 */
package app.network.entities

import app.balance2.SerializerFactory
import kotlinx.serialization.Serializable

@Serializable(with = ShipmentBoxesRequestSerializer::class)
class ShipmentBoxesRequest {
    val src: Int?
    val dst: List<Any?>?

    companion object {
        // Slot 1 lines up with dst, and slot 0 with src, which has no entry. The dst serializer is
        // created lazily; with PUBLICATION mode it may be computed more than once concurrently,
        // but only one result is kept.
        @JvmField
        val serializers = arrayOf<Lazy<*>?>(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory(13)
            )
        )
    }


    constructor(
        seen: Int,
        src: Int?,
        dst: List<Any?>?
    ) {
        // Absent fields become null; for example, seen = 0x02 keeps dst and sets src to null.
        if ((seen and 0x01) == 0) {
            this.src = null
        } else this.src = src

        if ((seen and 0x02) == 0) {
            this.dst = null
        } else this.dst = dst

    }

    constructor(src: Int?, dst: ArrayList<Any?>?) {
        this.src = src
        this.dst = dst
    }

    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShipmentBoxesRequest) return false
        if (src != other.src) return false
        if (dst != other.dst) return false
        return true
    }

    override fun hashCode(): Int {
        var result = (src?.hashCode() ?: 0)
        val hashCode = (31 * result) + (dst?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ShipmentBoxesRequest(src=" + src + ", dst=" + dst + ")"
    }
}
