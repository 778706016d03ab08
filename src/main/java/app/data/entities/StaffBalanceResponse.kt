/*
 * Carries a staff balance decoded from JSON: several sums plus a bonus coefficient, all nullable
 * Doubles.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaffBalanceResponse(
    @SerialName("accrued_sum") val accruedSum: Double? = null,
    @SerialName("balance_sum") val balanceSum: Double? = null,
    @SerialName("bonus_coef") val bonusCoef: Double? = null,
    val details: StaffBalanceDetails? = null,
    @SerialName("fines_sum") val finesSum: Double? = null,
    @SerialName("premium_sum") val premiumSum: Double? = null,
    @SerialName("subreports_sum") val subReportsSum: Double? = null,
)
