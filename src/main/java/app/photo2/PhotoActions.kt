package app.photo2

import app.core.coroutines.UiAction

/**
 * The actions of the client return's box-photo screen (ZenbeTecClientScreen), as the screen code
 * sends them (app.ui.delivery.EventCallback, ResultHandler2, app.map2.DispatchTask).
 */

/** The camera has taken the photo into [fileName]. */
data class TogglePhotoRequest(val fileName: String) : UiAction

/** The photos are done: they are attached to the package and the courier departs from the point. */
object ConfirmPhotoRequest : UiAction

/** The photos of this package are attached; the courier departs once no other package waits. */
object NextRequest : UiAction

/** Leaves the photos for the return loading screen. */
object ExitRequest : UiAction

/** The screen's clear button; the view model does nothing with it. */
object ClearPhotoRequest : UiAction

/** The camera failed to take the photo. */
object PhotoErrorEvent : UiAction
