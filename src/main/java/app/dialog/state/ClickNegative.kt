/*
 * A module-internal negative-button click event, keyed by a string id.
 */
package app.dialog.state

import app.core.coroutines.UiAction

internal data class ClickNegative(val id: String) : UiAction
