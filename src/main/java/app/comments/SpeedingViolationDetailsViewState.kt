/*
 * Immutable display data for one speeding violation: recorded speed against the limit, its
 * duration, related transport documents, drivers, optional vehicles, last comment and attached
 * files.
 */
package app.comments

data class SpeedingViolationDetailsViewState(
    val dateTime: String,
    val address: String,
    val durationSeconds: Int,
    val recordedSpeed: Int,
    val speedLimit: Int,
    val transportationTaskNumber: String,
    val waybillNumber: String,
    val transportationTaskPeriod: String,
    val route: String,
    val vehicles: List<SpeedingViolationVehicleViewState>?,
    val driverNames: List<String>,
    val lastComment: String?,
    val files: List<String>,
)
