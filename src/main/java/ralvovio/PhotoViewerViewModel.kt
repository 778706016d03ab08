package ralvovio

import app.caldarel.PhotoViewerScreen
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import photoviewer.PhotoViewerViewState

/**
 * The photo viewer's view model (PhotoViewerScreen, which a package's photo and a client return's
 * photo open; app/screens2/ScreenLambda2 and app/ui7/ScreenContentLambda2 name it, no file held it):
 * its state is the route's title, subtitle and photo; no event of any file is meant for it (Back
 * leaves the screen through the host).
 */
class PhotoViewerViewModel(screen: PhotoViewerScreen) : BaseViewModel<PhotoViewerViewState>(
    PhotoViewerViewState(screen.title, screen.subTitle, screen.photoUrl),
    "PhotoViewerScreenStateKey",
) {
    override suspend fun handleEvent(event: UiAction) = Unit
}
