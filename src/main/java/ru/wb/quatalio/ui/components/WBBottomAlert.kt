/*
 * Draws a full-width banner that shows one centered line of text, with the theme's background and
 * text colors picked by isDanger.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBBottomAlert(
    modifier: Modifier = Modifier,
    text: String,
    isDanger: Boolean
){
    // The caller's modifier comes first, so full width and the background are added on top of
    // whatever it already sets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (isDanger) LocalWBColors.current.button.dangerPrimary
                else LocalWBColors.current.button.primary.bg.default
            )
    ) {
        // The text fills the banner's width, so TextAlign.Center centers it across the whole bar;
        // isDanger swaps between white and danger text colors.
        WBText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = if (isDanger) LocalWBColors.current.text.whiteConst else LocalWBColors.current.text.danger,
            textAlign = TextAlign.Center,
            style = LocalWBTypography.current.miniPig
        )
    }
}
