/*
 * Action carrying a photo file name, posted as the screen's result when a photo is sent.
 */
package photo

import app.core.coroutines.UiAction

data class OnResult(val fileName: String): UiAction
