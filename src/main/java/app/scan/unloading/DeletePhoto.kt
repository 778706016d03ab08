/*
 * UI action carrying the file name of a photo to delete.
 */
package app.scan.unloading

import app.core.coroutines.UiAction

data class DeletePhoto(val fileName: String) : UiAction
