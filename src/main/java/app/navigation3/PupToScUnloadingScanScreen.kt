package app.navigation3

import kotlinx.serialization.Serializable

/**
 * The unloading scan at the sorting centre of a PUP-to-SC task: the boxes to unload
 * (countParcels), the office they go to (destinationId), the waybill's reserve number and
 * whether it is an avia delivery.
 */
@Serializable
data class PupToScUnloadingScanScreen(
    val countParcels: Int,
    val destinationId: Long,
    val reserveNumber: Long,
    val isAvia: Boolean,
) : PupToScRoute
