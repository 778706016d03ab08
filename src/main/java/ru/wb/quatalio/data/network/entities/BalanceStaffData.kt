/*
 * Models a staff balance summary that kotlinx.serialization decodes from JSON, mapping snake_case
 * keys to properties and nesting an optional itemized breakdown.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null instead of failing.
 */
@Serializable
class BalanceStaffData(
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
    val details: BalanceStaffDetail? = null
)
