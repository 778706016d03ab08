/*
 * Action reporting a finished capture; the view model stores its file name and clears the
 * capturing flag.
 */
package photo

import app.core.coroutines.UiAction

data class PhotoCreated(val fileName: String): UiAction
