/*
 * FlowAction carrying the fuel-remaining field's new text and its validation error, or null for
 * none.
 */
package app.evretro

import app.flow2.FlowAction
import app.input.ValidationKind

internal data class ChangeFuelRemainingInputField(
    val newValue: String,
    val error: ValidationKind?,
) : FlowAction()
