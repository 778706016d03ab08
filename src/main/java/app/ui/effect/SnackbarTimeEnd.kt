/*
 * UI action carrying the id of a snack bar.
 */
package app.ui.effect

import app.core.coroutines.UiAction

data class SnackbarTimeEnd(val id: String): UiAction
