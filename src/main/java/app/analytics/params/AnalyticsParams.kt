package app.analytics.params

import app.analytics3.CommonParams

/**
 * The ids every analytics event carries, under the names the events send them; a missing
 * supplier or employee id stays null.
 */
fun CommonParams.toAnalyticsParams(): Map<String, String?> = mapOf(
    "supplier_id" to supplierId,
    "employee_id" to employeeId,
    "user_id" to userId,
    "driver_id" to driverId,
)
