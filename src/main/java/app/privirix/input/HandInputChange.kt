/*
 * Carries hand-typed code text, which the input store copies into byHandCode.
 */
package app.privirix.input

import app.core.coroutines.UiAction

data class HandInputChange(val value: String) : UiAction
