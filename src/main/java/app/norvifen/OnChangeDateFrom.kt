/*
 * Action carrying new text for the start date of the range.
 */
package app.norvifen

import app.core.coroutines.UiAction

internal data class OnChangeDateFrom(val newDate: String) : UiAction
