/*
 * Immutable bank record; equality and copying come from the data class.
 */
package ru.wb.quatalio.domain.entities.model

data class BankInfo(val id: Long,
                    val name: String,
                    val bic: String,
                    val correspondentAccount: String)
