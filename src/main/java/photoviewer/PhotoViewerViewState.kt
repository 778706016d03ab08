package photoviewer

import app.core.coroutines.ViewState

data class PhotoViewerViewState(
    val title: String?,
    val subTitle: String?,
    val photoURL: String?
) : ViewState
