/*
 * Draws one lazy-list row as a composable function object taking the item scope and an index. The
 * index picks an element from the list given at construction, and that element is shown as a
 * DetailParam in a padded full-width column.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda
import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/** Renders one detail parameter row: its title above its value. */
class ItemContentLambda(
    private val items: List<Any?>,
) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException when the element is not a DetailParam, and an index
        // outside the list throws IndexOutOfBoundsException.
        val param = items[index] as DetailParam
        // The row spans the full width, with 16 horizontal and 8 vertical offsets from
        // WBDimensions.
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = WBDimensions.offset16,
                vertical = WBDimensions.offset8,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cut to one line and ends with an ellipsis when it is too long.
            WBText(
                text = param.title,
                wbStyle = LocalWBTypography.current.capybara,
                color = LocalWBColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The value has no maxLines or overflow setting, so long text wraps over as many lines
            // as it needs.
            WBText(
                text = param.value,
                wbStyle = LocalWBTypography.current.horse,
                color = LocalWBColors.current.text.secondary,
            )
        }
    }
}
