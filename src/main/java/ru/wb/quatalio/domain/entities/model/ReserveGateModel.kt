/*
 * Gate reservation outcome: a named gate with expiry seconds, or nothing reserved.
 */
package ru.wb.quatalio.domain.entities.model

sealed interface ReserveGateModel {
    data class SuccessReserved(
        val gateName: String,
        val expireSecond: Long,
    ): ReserveGateModel

    data object NotReserved: ReserveGateModel
}
