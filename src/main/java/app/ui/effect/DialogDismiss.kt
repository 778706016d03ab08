/*
 * UI action carrying the id of a dismissed dialog.
 */
package app.ui.effect

import app.core.coroutines.UiAction

data class DialogDismiss(val id: String): UiAction
