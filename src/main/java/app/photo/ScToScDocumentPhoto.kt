/*
 * Describes one document photo: its type, translated name and upload status, plus nullable file,
 * scan, upload key and image details.
 */
package app.photo

import androidx.compose.ui.graphics.ImageBitmap
import app.locale2.TextTranslations

data class ScToScDocumentPhoto(
    val documentType : String, val name : TextTranslations, val state : UploadStatus, val displayName : String? = null, val fileName : String?,
    val scanId : Long? = null, val uploadKey : String? = null, val image : ImageBitmap? = null
)
