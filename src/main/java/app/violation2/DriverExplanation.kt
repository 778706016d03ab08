/*
 * Groups a driver's comment, attached files, fine, planned fine sum and dispute timer.
 */
package app.violation2

data class DriverExplanation(
    val drivers: NamedEntity?,
    val comment: String?,
    val files: List<FileAttachment?>?,
    val fine: Fine?,
    val planSumFine: Double?,
    val disputeTimer: Int?,
)
