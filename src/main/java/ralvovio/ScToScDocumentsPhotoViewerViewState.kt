/*
 * Carries a document photo viewer's translated title, optional subtitle and optional image bitmap.
 */
package ralvovio

import app.core.coroutines.ViewState
import androidx.compose.ui.graphics.ImageBitmap
import app.locale2.TextTranslations

data class ScToScDocumentsPhotoViewerViewState(
    val title: TextTranslations,
    val subtitle: String?,
    val image: ImageBitmap?,
) : ViewState
