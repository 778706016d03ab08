/*
 * UI action carrying the selected VAT value as a string.
 */
package bridevia

import app.core.coroutines.UiAction

data class ChangeVat(val selectedVatValue: String) : UiAction
