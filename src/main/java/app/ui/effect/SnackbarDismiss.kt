/*
 * UI action carrying the id of a dismissed snack bar.
 */
package app.ui.effect

import app.core.coroutines.UiAction

data class SnackbarDismiss(val id: String): UiAction
