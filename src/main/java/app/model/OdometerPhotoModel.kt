/*
 * Holds one odometer photo's file name, its nullable object key and upload state.
 */
package app.model

import app.delivery.domain.UploadStatus

data class OdometerPhotoModel(
    val fileName: String,
    val objectKey: String?,
    val state: UploadStatus,
)
