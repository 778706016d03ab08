/*
 * Draws the title-with-warehouse header inside a lazy list item, using the basket view state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.basket.BasketViewState

private class TitleWithWarehouseItem(private val state: BasketViewState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The header takes everything it shows from state.
        ShowTitleWithWarehouse(state)
    }
}
