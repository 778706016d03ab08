/*
 * Action asking to share the first log file whose name contains the given text.
 */
package app.logs

import app.core.coroutines.UiAction

internal data class ShareFile(val file: String) : UiAction
