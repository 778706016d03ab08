/*
 * UI action message carrying a newly entered bank name.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeBankName(val bankName: String) : UiAction
