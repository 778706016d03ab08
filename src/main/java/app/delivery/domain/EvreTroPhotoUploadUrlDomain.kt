/*
 * Describes an upload URL with its expiry time and the object key the photo is stored under.
 */
package app.delivery.domain

data class EvreTroPhotoUploadUrlDomain(
    val uploadUrl: String,
    val objectKey: String,
    val expiresAt: String,
    val photoType: String,
    val photoContext: String,
)
