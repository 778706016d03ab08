/*
 * A UiAction whose only data is one URL string.
 */
package app.details

import app.core.coroutines.UiAction

data class OpenLink(val url: String) : UiAction
