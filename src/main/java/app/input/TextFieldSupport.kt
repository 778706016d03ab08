@file:JvmName("TextFieldSupport")

package app.input

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope

/** The KeyboardType of its value (1 text ... 9 decimal), boxed for a MutableState or a map. */
fun keyboardTypeOf(value: Int): Any = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

/** A focus requester kept in the composer's current slot. */
fun newFocusRequester(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

/** An interaction source kept in the composer's current slot. */
fun newInteractionSource(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

/** Keeps [hovered] true while a pointer hovers the field of [interactionSource]. */
fun hoverEffect(interactionSource: MutableInteractionSource, hovered: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val enters = mutableListOf<HoverInteraction.Enter>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> enters.add(interaction)
            is HoverInteraction.Exit -> enters.remove(interaction.enter)
        }
        hovered.value = enters.isNotEmpty()
    }
}

/** The selection colours of a field: the handles in [accent], the selection at 30% of it. */
fun selectionColors(accent: Long): TextSelectionColors {
    val color = Color(accent.toULong())
    return TextSelectionColors(color, color.copy(alpha = 0.3f))
}

/**
 * Checks the field's text on every change: within [spec]'s length bounds and passing its check.
 * [onValueChange] (when given) hears the text and whether it is valid.
 */
fun validationEffect(
    state: TextFieldState,
    spec: ValidationSpec,
    onValueChange: Function2<*, *, *>?,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { state.text.toString() }.collect { text ->
        val valid = text.length in spec.minLength..spec.maxLength && spec.check.invoke(text) == true
        @Suppress("UNCHECKED_CAST")
        (onValueChange as ((String, Boolean) -> Unit)?)?.invoke(text, valid)
    }
}
