package photozoom

import app.core.coroutines.ViewState

/**
 * The photo zoom's state (PhotoZoomScreen; DependencyFactory2 kind 23 makes it from the route, no
 * file held it): the photos' bytes (those of size 0 dropped by the kind), the index of the photo
 * opened first, and whether the screen shows its title.
 */
data class PhotoZoomState(
    val openPhotoIndex: Int,
    val photos: List<ByteArray>,
    val showTitle: Boolean
) : ViewState
