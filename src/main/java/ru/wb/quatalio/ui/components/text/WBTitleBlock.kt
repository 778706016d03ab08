package ru.wb.quatalio.ui.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * A title with an optional line under it, as the G3 balance lists head their blocks and cards: the
 * title in the primary text colour (pig unless [titleStyle] says otherwise), the subtitle in the
 * secondary colour and horse style. No file held it; the callers passed these three and a modifier.
 */
@Composable
fun WBTitleBlock(
    title: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LocalWBTypography.current.pig,
    subTitle: String? = null,
) {
    Column(modifier = modifier) {
        WBText(text = title, color = LocalWBColors.current.text.primary, style = titleStyle)
        subTitle?.let {
            WBText(text = it, color = LocalWBColors.current.text.secondary, style = LocalWBTypography.current.horse)
        }
    }
}
