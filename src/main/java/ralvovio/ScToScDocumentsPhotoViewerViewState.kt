package ralvovio

import app.core.coroutines.ViewState
import app.image.Button
import app.locale2.TextTranslations

data class ScToScDocumentsPhotoViewerViewState(
    val title: TextTranslations,
    val subtitle: String?,
    val image: Button?,
) : ViewState
