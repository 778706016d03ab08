/*
 * Shows a centered demo-mode notice made of a tinted warning image, a title, a description and a
 * full-width button. The checkInProgress flag switches both the description and the button label
 * between a registration prompt and a verification-pending message. The button fires the same
 * callback in either state, so the caller must decide what a click does from the flag it passed
 * in.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * The default modifier fills the whole screen. A caller's own modifier replaces it, so the notice
 * is then centered only within the size that modifier gives.
 */
@Composable
fun WBDemo(
    onClickRegistrationOrCheckVerification: () -> Unit,
    checkInProgress: Boolean = false,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    // Alignment.Center places the content-sized column in the middle of the box on both axes.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Horizontal padding of offset16 keeps the text and button away from the edges, and
        // middleOffset sets the gaps between the image, the text block and the button.
        Column(
            modifier = Modifier
                .padding(horizontal = WBDimensions.offset16),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.middleOffset),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tint replaces the image's own colors with the theme's contrast icon color, so
            // the image follows the current theme.
            WBImageCompose(
                image = WBImages.FRAME_DANGER,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.contraste),
            )
            // Vertical padding of offset12 adds extra space above and below the title and
            // description, which are spaced more tightly by offset8. Start alignment has no
            // visible effect, because both texts fill the width and center their lines.
            Column(
                modifier = Modifier.padding(vertical = WBDimensions.offset12),
                verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
                horizontalAlignment = Alignment.Start,
            ) {
                // Заголовок
                WBText(
                    text = "Вы находитесь в демо-режиме",
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalWBColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = LocalWBTypography.current.pig,
                )
                // Описание
                WBText(
                    text = if (checkInProgress) {
                        "Аккаунт находится на проверке"
                    } else {
                        "Для полноценной работы в приложении необходимо зарегистрироваться"
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalWBColors.current.text.secondary,
                    textAlign = TextAlign.Center,
                    style = LocalWBTypography.current.horse,
                )
            }
            // Кнопка
            WBButton(
                onClick = onClickRegistrationOrCheckVerification,
                modifier = Modifier.fillMaxWidth(),
                text = if (checkInProgress) "Проверить статус" else "Зарегистрироваться",
                height = WBButtonHeight.LARGE,
            )
        }
    }
}
