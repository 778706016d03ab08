/*
 * UI action message carrying a newly entered BIC string.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeBic(val bic: String) : UiAction
