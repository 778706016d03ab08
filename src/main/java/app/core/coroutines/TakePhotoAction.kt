package app.core.coroutines

/**
 * Marker of the one-off effects of the photo and scan screens.
 */
interface TakePhotoAction : UiEvent
