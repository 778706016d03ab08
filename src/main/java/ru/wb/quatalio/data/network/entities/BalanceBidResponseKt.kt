/*
 * Maps a BalanceBidResponse to a domain BalanceBid, or null when the record lacks a usable id or
 * creation date.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalanceBid
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

fun BalanceBidResponse.toBalanceBid(): BalanceBid? {
    val id = ropId ?: return null
    if (id == 0) return null
    // Both null and empty dates are rejected, so an empty string never reaches parsing.
    if (createDt.isNullOrEmpty()) return null
    return BalanceBid(
        ropId = id,
        createDt = createDt.toLocalDateTimeOrNull(),
        approvedPrice = approvedPrice ?: 0.0,
        ropStatusName = ropStatusName.orEmpty(),
        supplierName = supplierName.orEmpty(),
    )
}
