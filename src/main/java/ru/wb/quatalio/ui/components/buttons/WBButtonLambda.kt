/*
 * Stores every argument of one WBButton call, from the click handler to the interaction source, so
 * that invoke can repeat that call unchanged inside composition.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.wb.quatalio.domain.res.WBImages

internal class WBButtonLambda(private val onClick: () -> Unit, private val modifier: Modifier, private val text: String, private val icon: WBImages?, private val subtitle: String?, private val background: WBButtonBackground, private val content: WBButtonContent, private val style: WBButtonStyle, private val progress: Boolean, private val enabled: Boolean, private val border: BorderStroke?,
    private val shape: Shape?, private val padding: PaddingValues?, private val interactionSource: MutableInteractionSource?) {
    // Runs WBButton again with the captured arguments
    @Composable
    fun invoke() {
        // Arguments are passed by position, so their order must match WBButton's parameter list;
        // same-typed neighbours such as progress and enabled, both Boolean, would still compile if
        // swapped.
        WBButton(onClick, modifier, text, icon, subtitle, background, content, style, progress, enabled, border, shape, padding, interactionSource)
    }

}
