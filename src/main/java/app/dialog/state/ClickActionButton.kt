/*
 * A value-compared click event that carries a string id as a UiAction.
 */
package app.dialog.state

import app.core.coroutines.UiAction

internal data class ClickActionButton(val id: String) : UiAction
