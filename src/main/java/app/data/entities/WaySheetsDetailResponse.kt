/*
 * Holds one detail row with an accrued sum, a route id and name, and prileRiaId with its create
 * and close timestamps kept as strings, all decoded from snake_case JSON keys. Every field is
 * nullable and defaults to null. Equality, hash and string form each walk the six fields in
 * declaration order.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class WaySheetsDetailResponse(
    @SerialName("accrued_sum") val accruedSum: Double? = null,
    @SerialName("route_id") val routeId: Long? = null,
    @SerialName("route_name") val routeName: String? = null,
    @SerialName("prileria_close_dt") val prileRiaCloseDt: String? = null,
    @SerialName("prileria_create_dt") val prileRiaCreateDt: String? = null,
    @SerialName("prileria_id") val prileRiaId: Long? = null,
) {
    /**
     * Returns false at the first differing field; null matches only null, and the timestamps
     * compare as plain strings, so the same moment written in two formats counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaySheetsDetailResponse) return false
        val that = other as WaySheetsDetailResponse
        if (this.accruedSum != that.accruedSum) return false
        if (this.routeId != that.routeId) return false
        if (this.routeName != that.routeName) return false
        if (this.prileRiaCloseDt != that.prileRiaCloseDt) return false
        if (this.prileRiaCreateDt != that.prileRiaCreateDt) return false
        if (this.prileRiaId != that.prileRiaId) return false
        return true
    }

    /**
     * A null field adds 0 to the hash. Example: only prileRiaId = 1 set gives 1, because each 31
     * multiply before it runs on 0.
     */
    override fun hashCode(): Int {
        var result: Int = accruedSum?.hashCode() ?: 0
        result = result * 31 + (routeId?.hashCode() ?: 0)
        result = result * 31 + (routeName?.hashCode() ?: 0)
        result = result * 31 + (prileRiaCloseDt?.hashCode() ?: 0)
        result = result * 31 + (prileRiaCreateDt?.hashCode() ?: 0)
        result = result * 31 + (prileRiaId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields are appended in declaration order, with a null field written as the text null.
        val sb = StringBuilder()
        sb.append("WaySheetsDetailResponse(accruedSum=")
        sb.append(this.accruedSum)
        sb.append(", routeId=")
        sb.append(this.routeId)
        sb.append(", routeName=")
        sb.append(this.routeName)
        sb.append(", prileRiaCloseDt=")
        sb.append(this.prileRiaCloseDt)
        sb.append(", prileRiaCreateDt=")
        sb.append(this.prileRiaCreateDt)
        sb.append(", prileRiaId=")
        sb.append(this.prileRiaId)
        sb.append(")")
        return sb.toString()
    }
}
