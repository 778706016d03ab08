package app.photo

/**
 * The upload state of a document photo of the sorting centre to sorting centre flow.
 */
enum class UploadStatus {
    LOADED,
    UPLOADING,
    FAILED,
}
