/*
 * UI action pairing a dialog's id with a ProfileAction.
 */
package app.ui.effect

import app.core.coroutines.UiAction
import app.dialog.state.ProfileAction

data class DialogWithAction(val id: String, val action: ProfileAction): UiAction
