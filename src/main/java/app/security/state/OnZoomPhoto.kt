/*
 * Marks a request to open the photo zoom screen for one photo.
 */
package app.security.state

import app.core.coroutines.UiAction

data class OnZoomPhoto(val photoUrl: String) : UiAction
