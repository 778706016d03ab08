/*
 * Log screen state; it starts with an empty list and receives the list loaded on start.
 */
package app.logs

import app.core.coroutines.ViewState

internal data class LogViewState(val logFiles: List<String>) : ViewState
