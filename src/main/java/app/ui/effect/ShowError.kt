/*
 * UI action carrying error text, subtitle, url and an optional code.
 */
package app.ui.effect

import app.core.coroutines.UiAction

data class ShowError(
    val subTitle: String,
    val url: String,
    val errorCode: Int?,
    val error: String,
) : UiAction
