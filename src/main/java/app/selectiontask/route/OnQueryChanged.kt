/*
 * Carries the latest search text as a UI action.
 */
package app.selectiontask.route

import app.core.coroutines.UiAction

data class OnQueryChanged(val query: String) : UiAction
