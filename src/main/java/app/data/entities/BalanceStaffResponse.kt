/*
 * Carries a staff member's balance totals, decoded by kotlinx.serialization from snake_case JSON
 * keys, along with a nested detail object read through the serializer named on that field. Every
 * field is nullable and defaults to null, so a key absent from the input leaves its field null
 * instead of failing the decode. Equality, hash and text form are written out by hand over the
 * same seven fields.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BalanceStaffResponse(
    @SerialName("balance_sum")
    val balanceSum: Double? = null,
    @SerialName("accrued_sum")
    val accruedSum: Double? = null,
    @SerialName("premium_sum")
    val premiumSum: Double? = null,
    @SerialName("fines_sum")
    val finesSum: Double? = null,
    @SerialName("subreports_sum")
    val subreportsSum: Double? = null,
    @SerialName("bonus_coef")
    val bonusCoef: Double? = null,
    @Serializable(with = BalanceStaffDetailSerializer::class) val details: BalanceStaffDetail? = null,
) {
    /**
     * Fields are compared with == in declaration order, and the first mismatch returns false; null
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceStaffResponse) return false
        val that = other as BalanceStaffResponse
        if (this.balanceSum != that.balanceSum) return false
        if (this.accruedSum != that.accruedSum) return false
        if (this.premiumSum != that.premiumSum) return false
        if (this.finesSum != that.finesSum) return false
        if (this.subreportsSum != that.subreportsSum) return false
        if (this.bonusCoef != that.bonusCoef) return false
        if (this.details != that.details) return false
        return true
    }

    /**
     * Each field folds in as result * 31 + its hash, with null adding 0, so an instance with every
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result: Int = balanceSum?.hashCode() ?: 0
        result = result * 31 + (accruedSum?.hashCode() ?: 0)
        result = result * 31 + (premiumSum?.hashCode() ?: 0)
        result = result * 31 + (finesSum?.hashCode() ?: 0)
        result = result * 31 + (subreportsSum?.hashCode() ?: 0)
        result = result * 31 + (bonusCoef?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BalanceStaffResponse(balanceSum=" + this.balanceSum + ", accruedSum=" + this.accruedSum + ", premiumSum=" + this.premiumSum + ", finesSum=" + this.finesSum + ", subreportsSum=" + this.subreportsSum + ", bonusCoef=" + this.bonusCoef + ", details=" + this.details + ")"
    }
}
