/*
 * UI action carrying the INN text the user entered.
 */
package ixmelio

import app.core.coroutines.UiAction

data class ChangeInn(val inn: String) : UiAction
