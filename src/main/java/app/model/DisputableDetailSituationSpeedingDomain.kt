package app.model

import app.violation2.CommentStatus
import app.violation2.FileAttachment
import app.violation2.Vehicle

/**
 * Only violationId, prileriaId, driverNames, files and violationStatus are required; every other
 * detail may be null and must be handled by the caller.
 */
data class DisputableDetailSituationSpeedingDomain(
    val violationId: Int,
    val disputeTimerSeconds: Int?,
    val dateTime: String?,
    val address: String?,
    val durationSeconds: Int?,
    val recordedSpeed: Int?,
    val speedLimit: Int?,
    val prileriaId: String,
    val tripId: Int?,
    val openDateTime: String?,
    val closeDateTime: String?,
    val route: String?,
    val vehicles: List<Vehicle>?,
    val driverNames: List<String>,
    val lastComment: String?,
    val files: List<FileAttachment?>,
    val violationStatus: CommentStatus,
)
