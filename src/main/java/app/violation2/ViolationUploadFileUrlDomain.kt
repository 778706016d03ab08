/*
 * Nullable upload URL, object key and expiry string for a file upload.
 */
package app.violation2

data class ViolationUploadFileUrlDomain(
    val uploadUrl: String?,
    val objectKey: String?,
    val expireDt: String?
)
