/*
 * UI action message carrying a newly entered organisation INN.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeOrgInnNumber(val inn: String) : UiAction
