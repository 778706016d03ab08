package ru.wb.quatalio.domain.entities.model

/**
 * Plain data holder with structural equality; the three detail lists carry the per-item records
 * behind the prileria, sub-report and fine totals.
 */
data class BalanceStaffModel(
    val balanceSum: Double,
    val accruedSum: Double,
    val premiumSum: Double,
    val finesSum: Double,
    val subReportsSum: Double,
    val bonusCoef: Double,
    val prileRiaDetails: List<PrileRiaDetailModel>,
    val subReportsDetails: List<SubReportDetailModel>,
    val finesDetails: List<FineDetailModel>
)
