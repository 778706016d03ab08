/*
 * Immutable UI action carrying a reason text and an optional validation kind.
 */
package app.promo.model

import app.core.coroutines.UiAction
import app.input.ValidationKind

data class ChangeReason (val reason: String, val error: ValidationKind?) : UiAction
