/*
 * Maps a gate reservation reply to its domain model, as a function value with a receiver.
 */
@file:JvmName("ReserveGateForStaffResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ReserveGateModel

val reserveGateForStaffResponseToModel: ReserveGateForStaffResponse.() -> ReserveGateModel = {
    if (gateName.isNullOrEmpty() || (expireSecond ?: 0L) == 0L) {
        // A null or empty name, or null or zero seconds, means no reservation.
        ReserveGateModel.NotReserved
    } else {
        ReserveGateModel.SuccessReserved(
            gateName = gateName,
            expireSecond = expireSecond ?: 0L
        )
    }
}
