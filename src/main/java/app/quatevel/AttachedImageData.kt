package app.quatevel

import app.documents.UploadStatus

/**
 * An image attached to the commercial request: its name, its bytes (null until read) and its
 * upload state.
 */
typealias AttachedImageData = Triple<String, ByteArray?, UploadStatus>
