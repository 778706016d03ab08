/*
 * Holds a file's name and its text, which may be null.
 */
package app.ui.storefile

import app.core.coroutines.ViewState

data class StoreFileViewState(
    val text: String?,
    val fileName: String
): ViewState
