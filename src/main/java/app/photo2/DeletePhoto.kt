/*
 * Immutable UI action holding a single file name, compared by value as a data class.
 */
package app.photo2

import app.core.coroutines.UiAction

data class DeletePhoto(val fileName: String) : UiAction
