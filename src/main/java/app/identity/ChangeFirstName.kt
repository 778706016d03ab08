/*
 * UI action message carrying a newly entered first name.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeFirstName(val firstName: String) : UiAction
