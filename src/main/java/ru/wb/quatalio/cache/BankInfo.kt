/*
 * Row of BankInfo: a user's bank id, account and bank details.
 */
package ru.wb.quatalio.cache

data class BankInfo (
    val userId: Long,
    val bankId: Long,
    val bankAccount: String,
    val bankName: String,
    val bankBic: String,
    val bankCorrAccount: String,
)
