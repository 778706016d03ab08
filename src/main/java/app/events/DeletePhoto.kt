/*
 * A UI action that names the photo file to delete.
 */
package app.events

import app.core.coroutines.UiAction

data class DeletePhoto(
    val fileName: String
) : UiAction
