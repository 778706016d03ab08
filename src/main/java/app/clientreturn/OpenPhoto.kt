/*
 * UI action that opens a photo URL in the viewer with a title and subtitle.
 */
package app.clientreturn

import app.core.coroutines.UiAction

data class OpenPhoto(
    val title: String,
    val photoUrl: String,
    val subTitle: String,
) : UiAction
