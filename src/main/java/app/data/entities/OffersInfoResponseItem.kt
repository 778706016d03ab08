/*
 * Holds one supplier's id, name, phone, supplierInn, address and CEO name as decoded from JSON
 * keys prefixed supplier_. Every field is nullable with a null default, so a missing key yields
 * null. Equality, hash and string form each cover all six fields in declaration order.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OffersInfoResponseItem(
    @SerialName("supplier_id") val supplierId: Long? = null,
    @SerialName("supplier_name") val supplierName: String? = null,
    @SerialName("supplier_phone") val supplierPhone: String? = null,
    @SerialName("supplier_inn") val supplierInn: String? = null,
    @SerialName("supplier_address") val supplierAddress: String? = null,
    @SerialName("supplier_ceo_name") val supplierCeoName: String? = null,
) {
    /**
     * Stops at the first differing field; null equals only null, and strings compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersInfoResponseItem) return false
        val that = other as OffersInfoResponseItem
        if (this.supplierId != that.supplierId) return false
        if (this.supplierName != that.supplierName) return false
        if (this.supplierPhone != that.supplierPhone) return false
        if (this.supplierInn != that.supplierInn) return false
        if (this.supplierAddress != that.supplierAddress) return false
        if (this.supplierCeoName != that.supplierCeoName) return false
        return true
    }

    /**
     * Each field adds as result * 31 + its hash, with null adding 0; with only supplierId = 1 set,
     * the result is 1 * 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result: Int = supplierId?.hashCode() ?: 0
        result = result * 31 + (supplierName?.hashCode() ?: 0)
        result = result * 31 + (supplierPhone?.hashCode() ?: 0)
        result = result * 31 + (supplierInn?.hashCode() ?: 0)
        result = result * 31 + (supplierAddress?.hashCode() ?: 0)
        result = result * 31 + (supplierCeoName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null field appears as the text null in the output.
        val sb = StringBuilder()
        sb.append("OffersInfoResponseItem(supplierId=")
        sb.append(this.supplierId)
        sb.append(", supplierName=")
        sb.append(this.supplierName)
        sb.append(", supplierPhone=")
        sb.append(this.supplierPhone)
        sb.append(", supplierInn=")
        sb.append(this.supplierInn)
        sb.append(", supplierAddress=")
        sb.append(this.supplierAddress)
        sb.append(", supplierCeoName=")
        sb.append(this.supplierCeoName)
        sb.append(")")
        return sb.toString()
    }
}
