/*
 * UI action carrying new width text and an optional item id.
 */
package app.packagesize

import app.core.coroutines.UiAction

data class OnChangeWidth(val value: String, val id: String?) : UiAction
