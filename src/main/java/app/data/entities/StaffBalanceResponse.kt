package app.data.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any key still decodes; callers must
 * handle each sum being absent.
 */
@Serializable
data class StaffBalanceResponse(
    val accruedSum: Double? = null,
    val balanceSum: Double? = null,
    val bonusCoef: Double? = null,
    val details: StaffBalanceDetails? = null,
    val finesSum: Double? = null,
    val premiumSum: Double? = null,
    val subReportsSum: Double? = null,
)
