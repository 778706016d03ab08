/*
 * Composable card body that shows the shared date, title and message block and, when a link is
 * present, a full-width watch button below it. The class holds the card's values and click
 * callback. Invoking it in a column scope emits a padded column whose content is stacked from the
 * top and aligned to the start.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBStringNewsFeed
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

class NotificationCardContent(
    private val dateAndTime: String,
    private val title: String,
    private val titleColor: NewsFeedTitleColor,
    private val message: String,
    private val link: String,
    private val onButtonClick: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Horizontal padding comes from the theme's middle offset, and vertical padding is fixed
        // at 20 dp.
        Column(
            modifier = Modifier.padding(WBDimensions.middleOffset, 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BaseNotificationContent(
                dateAndTime = dateAndTime,
                title = title,
                titleColor = titleColor,
                message = message
            )
            // An empty link hides the button, so onButtonClick can only fire when a link exists.
            if (link.isNotEmpty()) {
                WBButton(onClick = { onButtonClick() },
                    modifier = Modifier.fillMaxWidth(),
                    text = WBStringNewsFeed.WatchButton().stringCompose(),
                    type = WBButtonType.SecondaryViolet,
                    height = WBButtonHeight.LARGE
                )
            }
        }
    }
}
