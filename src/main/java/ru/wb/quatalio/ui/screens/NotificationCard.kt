package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * One news item of the notification centre (NotificationItemContent draws one per loaded NewsModel):
 * a rounded card whose body is NotificationCardContent, with the title in the primary colour. No
 * file held it; the parameters are the ones the item passes.
 */
@Composable
fun NotificationCard(
    dateAndTime: String,
    title: String,
    message: String,
    link: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset8)
            .background(LocalWBColors.current.bg.level1Base, RoundedCornerShape(WBDimensions.round16)),
    ) {
        with(NotificationCardContent(dateAndTime, title, NewsFeedTitleColor.PRIMARY, message, link, onButtonClick)) {
            invoke()
        }
    }
}

/**
 * The date, title and message block that NotificationCardContent puts above its button: the date
 * small and secondary, the title in the colour [titleColor] names, the message in body text. No file
 * held it.
 */
@Composable
fun BaseNotificationContent(
    dateAndTime: String,
    title: String,
    titleColor: NewsFeedTitleColor,
    message: String,
) {
    val colors = LocalWBColors.current.text
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = WBDimensions.offset12),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset4),
    ) {
        WBText(text = dateAndTime, color = colors.secondary, style = LocalWBTypography.current.puma)
        WBText(
            text = title,
            color = when (titleColor) {
                NewsFeedTitleColor.PRIMARY -> colors.primary
                NewsFeedTitleColor.SUCCESS -> colors.success
                NewsFeedTitleColor.WARNING -> colors.warning
                NewsFeedTitleColor.DANGER -> colors.danger
            },
            style = LocalWBTypography.current.capybara,
        )
        WBText(text = message, color = colors.primary, style = LocalWBTypography.current.horse)
    }
}
