/*
 * Serializable record of a locally held photo, with its upload state and an object key that may be
 * null.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

@Serializable
data class VehiclePhotoLocalDomain(
    val fileName: String,
    val vehicleType: VehicleType,
    val photoType: PhotoType,
    val state: UploadStatus,
    val objectKey: String?,
)
