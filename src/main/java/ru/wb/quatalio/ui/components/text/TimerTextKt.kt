/*
 * Draws one row with a title on the left and a timer on the right, where the timer sits in a
 * rounded badge tinted with a success color. Colors, typography and sizes are read from the
 * theme's composition locals, so the row follows whatever theme encloses it.
 */
package ru.wb.quatalio.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * timer is shown exactly as passed, so the caller must format it first.
 */
@Composable
fun TextTimer(
    timer: String,
    title: String,
    modifier: Modifier = Modifier
) {
    // The weighted title takes all leftover width, which pushes the timer against the end edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after unweighted ones, so the timer keeps its width and
        // the title gets whatever space remains.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.buffalo,
        )
        // The order of the modifiers matters here: the first padding leaves a gap outside the
        // badge, and the last padding sets the text inside it.
        Text(
            text = timer, modifier = Modifier
                .padding(start = WBDimensions.offset16)
                .background(
                    color = LocalWBColors.current.notification.successSecondary,
                    shape = RoundedCornerShape(WBDimensions.round12)
                )
                .padding(horizontal = WBDimensions.offset8, vertical = WBDimensions.offset4),
            color = LocalWBColors.current.text.success,
            maxLines = 1,
            style = LocalWBTypography.current.pig,
        )
    }
}
