/*
 * UI action message carrying a newly entered organisation name.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeOrgName(val orgName: String) : UiAction
