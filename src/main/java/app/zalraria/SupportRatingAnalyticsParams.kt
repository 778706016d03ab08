/*
 * Holds the identifiers attached to app-review and support-rating analytics events.
 */
package app.zalraria

data class SupportRatingAnalyticsParams(
    val supplierId: String,
    val employeeId: String,
    val userId: String,
    val prileriaId: String,
    val officeId: String = "",
    val driverId: String,
)
