package app.summary

/**
 * The ids PaymentSummaryLoader reads from the stored user for the payment analytics: the
 * supplier (position), the driver's employee id, the last update time and the driver id, each as
 * text.
 */
data class PaymentSummary(
    val positionId: String,
    val driverId: String,
    val balance: String,
    val driverName: String,
)
