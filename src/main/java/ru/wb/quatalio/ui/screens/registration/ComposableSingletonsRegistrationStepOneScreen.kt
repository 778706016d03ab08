/*
 * Supplies one reusable composable, run with a ColumnScope receiver, that shows two numbered
 * registration lines in a vertically scrolling column. Each line is a Row holding a label string
 * and its text string, both in the primary text color and capybara style. Vertical space separates
 * the two Rows.
 */
package ru.wb.quatalio.ui.screens.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBStringRegistration
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

internal object ComposableSingletonsRegistrationStepOneScreen {
    /**
     * Padding comes before verticalScroll, so the offset16 inset stays fixed while the content
     * scrolls inside it. rememberScrollState keeps the scroll position across recompositions.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WBDimensions.offset16)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top alignment keeps the label level with the first line of its text when that text
            // wraps onto more lines.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Colors and typography come from the composition locals, so both strings follow
                // whatever theme encloses this lambda.
                WBText(
                    text = WBStringRegistration.One().stringCompose(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara,
                )
                // A fixed offset4 gap keeps the label from touching its text.
                Spacer(modifier = Modifier.width(WBDimensions.offset4))
                WBText(
                    text = WBStringRegistration.OneText().stringCompose(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara,
                )
            }

            // offset32 of vertical space divides the first line from the second.
            Spacer(modifier = Modifier.height(WBDimensions.offset32))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                WBText(
                    text = WBStringRegistration.Two().stringCompose(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara,
                )
                // Uses the same gap and styles as the first Row, so the two lines line up.
                Spacer(modifier = Modifier.width(WBDimensions.offset4))
                WBText(
                    text = WBStringRegistration.TwoText().stringCompose(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara,
                )
            }
        }
    }
}
