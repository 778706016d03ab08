@file:JvmName("ReserveGateResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ReserveGateModel

// An empty gate name means no gate was reserved
val reserveGateResponseToModel: ReserveGateResponse.() -> ReserveGateModel = {
    if (gateName.isNotEmpty()) {
        // Whitespace-only names still count as reserved; expiry passes through unchecked.
        ReserveGateModel.SuccessReserved(gateName, expireSecond)
    } else {
        // Expiry is dropped when no gate was reserved.
        ReserveGateModel.NotReserved
    }
}
