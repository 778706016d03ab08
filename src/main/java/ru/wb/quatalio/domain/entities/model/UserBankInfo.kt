/*
 * Holds a user's bank requisites as immutable values keyed by a numeric bank id; no field accepts
 * null.
 */
package ru.wb.quatalio.domain.entities.model

data class UserBankInfo(
    val bankId: Long,
    val account: String,
    val bankName: String,
    val bic: String,
    val corrAccount: String
)
