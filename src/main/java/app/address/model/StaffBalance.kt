/*
 * Sums up a balance as accrued, fine, premium and sub-report sums with a bonus coefficient, plus
 * fine and way-sheet detail lists.
 */
package app.address.model

data class StaffBalance(
    val accruedSum: Double?,
    val balanceSum: Double?,
    val bonusCoef: Double?,
    val finesSum: Double?,
    val premiumSum: Double?,
    val subReportsSum: Double?,
    val subReportsFinesDetails: List<SubReportsFinesDetail?>,
    val waySheetsDetails: List<WaySheetsDetail?>
)
