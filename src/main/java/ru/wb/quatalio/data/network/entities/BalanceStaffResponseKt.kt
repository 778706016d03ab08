/*
 * Converts the balance response into the domain model and replaces every missing value with a
 * default. Sums become 0.0, ids become 0 and strings become empty. Dates are parsed with
 * toLocalDateTimeOrNull, and any absent detail list becomes an empty list. Fine type and status
 * ids are mapped to enums, with UNKNOWN used for any unrecognised value.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalanceStaffModel
import ru.wb.quatalio.domain.entities.model.FineDetailModel
import ru.wb.quatalio.domain.entities.model.FineStatus
import ru.wb.quatalio.domain.entities.model.FineType
import ru.wb.quatalio.domain.entities.model.SubReportDetailModel
import ru.wb.quatalio.domain.entities.model.PrileRiaDetailModel
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

/**
 * When data is null, every sum becomes 0.0 and all three detail lists become empty.
 */
fun BalanceStaffResponse.toBalanceStaffModel(): BalanceStaffModel {
    // The response field subreportsSum feeds the model field subReportsSum.
    return BalanceStaffModel(
        balanceSum = data?.balanceSum ?: 0.0,
        accruedSum = data?.accruedSum ?: 0.0,
        premiumSum = data?.premiumSum ?: 0.0,
        finesSum = data?.finesSum ?: 0.0,
        subReportsSum = data?.subreportsSum ?: 0.0,
        bonusCoef = data?.bonusCoef ?: 0.0,
        prileRiaDetails = data?.details?.waySheetsDetails
            ?.map {
                // Built from waySheetsDetails; ?.map skips mapping when that list is null, and
                // orEmpty then yields an empty list.
                PrileRiaDetailModel(
                    id = it.id ?: 0,
                    createDt = it.createDt.toLocalDateTimeOrNull(),
                    closeDt = it.closeDt.toLocalDateTimeOrNull(),
                    routeId = it.routeId ?: 0,
                    routeName = it.routeName.orEmpty(),
                    accruedSum = it.accruedSum ?: 0.0
                )
            }.orEmpty(),
        subReportsDetails = data?.details?.subReportsDetails
            ?.map {
                // subReportId and responsibleFio are renamed here to id and responsibleName.
                SubReportDetailModel(
                    id = it.subReportId ?: 0,
                    sum = it.sum ?: 0.0,
                    comment = it.comment.orEmpty(),
                    dt = it.dt.toLocalDateTimeOrNull(),
                    responsibleName = it.responsibleFio.orEmpty()
                )
            }.orEmpty(),
        finesDetails = data?.details?.finesDetails
            ?.map {
                FineDetailModel(
                    id = it.fineId ?: 0,
                    prileRiaId = it.prileRiaId ?: 0,
                    fineType = when (it.fineTypeId) {
                        // Type ids 1 to 4 map to named types; a null id or any other id, for
                        // example 7, becomes FineType.UNKNOWN.
                        1 -> FineType.OVER_RUN
                        2 -> FineType.OVER_BURDEN
                        3 -> FineType.TRAFFIC_ACCIDENT
                        4 -> FineType.CALC_TRAVEL
                        else -> FineType.UNKNOWN
                    },
                    fineStatus = when (it.fineStatusId) {
                        // Status ids 1 to 5 map in order; a null or unlisted status id yields
                        // FineStatus.UNKNOWN.
                        1 -> FineStatus.CREATED
                        2 -> FineStatus.UNDER_CONSIDERATION
                        3 -> FineStatus.CONFIRMED
                        4 -> FineStatus.CANCELLED
                        5 -> FineStatus.CANCELLED_FOR_REFUND
                        else -> FineStatus.UNKNOWN
                    },
                    sum = it.fineSum ?: 0.0,
                    dt = it.dt.toLocalDateTimeOrNull()
                )
            }.orEmpty()
    )
}
