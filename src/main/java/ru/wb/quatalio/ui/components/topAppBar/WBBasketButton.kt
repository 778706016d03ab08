package ru.wb.quatalio.ui.components.topAppBar

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/** The top bar's basket: the basket icon, with the number of targets in it as a badge when there are any. */
@Composable
fun WBBasketButton(count: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            WBImageCompose(WBImages.BASKET, colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary))
        }
    }
}
