@file:JvmName("BalancePaymentResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalancePayment
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

fun BalancePaymentResponse.toBalancePayment(): BalancePayment? {
    // A null or zero prileria id yields null, so callers can drop such rows. Other missing fields
    // become empty strings or zeros, and unparsable dates stay null.
    if (prileRiaId != null && prileRiaId != 0L) {
        return BalancePayment(
            driverName ?: "",
            fineSum ?: 0.0,
            freelancerId ?: 0,
            planMileage ?: 0,
            srcOfficeName ?: "",
            totalPrice ?: 0.0,
            prileRiaId,
            openDt.toLocalDateTimeOrNull(),
            closeDt.toLocalDateTimeOrNull()
        )
    }
    return null
}
