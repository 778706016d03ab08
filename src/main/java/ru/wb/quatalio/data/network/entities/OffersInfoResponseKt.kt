/*
 * Converts decoded supplier offer records into domain OffersInfo models, copying ids, name and
 * phone unchanged and turning the free-text status into an enum.
 */
@file:JvmName("OffersInfoResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus

val offersInfoToModel: (List<OffersInfoResponse>) -> List<OffersInfo> = { responseList ->
    responseList.map {
        // Status matching ignores case, so "Blocked" becomes BLOCKED; null or any unrecognised
        // text, such as "paused", falls back to UNKNOWN.
        OffersInfo(
            driverId = it.driverId,
            supplierId = it.supplierId,
            supplierName = it.supplierName,
            supplierPhone = it.supplierPhone,
            status = when (it.supplierStatus?.lowercase()) {
                "active" -> OffersInfoSupplierStatus.ACTIVE
                "blocked" -> OffersInfoSupplierStatus.BLOCKED
                "deleted" -> OffersInfoSupplierStatus.DELETED
                else -> OffersInfoSupplierStatus.UNKNOWN
            },
        )
    }
}
