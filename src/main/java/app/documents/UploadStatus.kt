package app.documents

/**
 * Upload state of one attached image: not sent yet, being sent, sent, or failed.
 */
enum class UploadStatus {
    NO_UPLOADED,
    UPLOADING,
    UPLOADED,
    ERROR
}
