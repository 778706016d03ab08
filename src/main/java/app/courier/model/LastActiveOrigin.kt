/*
 * Pairs a route request type with an optional origin id and gives the pair value semantics, so
 * instances with matching fields are equal, hash alike and print alike.
 */
package app.courier.model

class LastActiveOrigin(
    val originType: RouteRequestType,
    val originId: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastActiveOrigin) return false

        if (originType != other.originType) return false
        if (originId != other.originId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originType.hashCode()
        // A null originId contributes 0 to the hash.
        result = 31 * result + (originId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LastActiveOrigin(originType=$originType, originId=$originId)"
    }
}
