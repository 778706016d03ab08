/*
 * Converts a BalanceDetailResponse into the domain BalanceDetail, turning the numeric type code
 * into a PrileRiaType and parsing both timestamps.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalanceDetail
import ru.wb.quatalio.domain.entities.model.PrileRiaType
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

/**
 * Returns null for a missing or zero prileRiaId; other missing numbers become 0 and missing
 * strings empty.
 */
fun BalanceDetailResponse.toBalanceDetail(): BalanceDetail? {
    // The checked local id is reused below, so the result always gets a non-null, non-zero Long.
    val id = prileRiaId ?: return null
    if (id == 0L) return null
    // Any code not listed, such as null or 3, falls to FROM_WAREHOUSE; codes 5 and 6 both map to
    // TRANSPORT_REQUEST.
    val prileRiaType = when (prileRiaTypeId) {
        1 -> PrileRiaType.TO_WAREHOUSE
        2 -> PrileRiaType.WAREHOUSE_TO_WAREHOUSE
        5, 6 -> PrileRiaType.TRANSPORT_REQUEST
        else -> PrileRiaType.FROM_WAREHOUSE
    }
    return BalanceDetail(
        prileRiaId = id,
        prileRiaOpenDt = prileRiaOpenDt.toLocalDateTimeOrNull(),
        prileRiaCloseDt = prileRiaCloseDt.toLocalDateTimeOrNull(),
        prileRiaType = prileRiaType,
        driverName = driverName.orEmpty(),
        sumPrice = sumPrice ?: 0.0,
        sumFine = sumFine ?: 0.0,
        sumFineBack = sumFineBack ?: 0.0,
        totalPrice = totalPrice ?: 0.0,
        sumBonus = sumBonus ?: 0.0,
        sumOffice = sumOffice ?: 0.0,
        routeCarId = routeCarId ?: 0,
        routeCarName = routeCarName.orEmpty(),
    )
}
