/*
 * A module-internal positive-button click event, keyed by a string id.
 */
package app.dialog.state

import app.core.coroutines.UiAction

internal data class ClickPositive(val id: String) : UiAction
