/*
 * Action carrying new text for the end date of the range.
 */
package app.norvifen

import app.core.coroutines.UiAction

internal data class OnChangeDateTo(val newDate: String) : UiAction
