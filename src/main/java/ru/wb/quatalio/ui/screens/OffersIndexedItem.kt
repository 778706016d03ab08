/*
 * Draws the list item at a given index as an offer item and passes the shared view model along.
 * The cast throws if that item is not an OffersInfo.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.domain.screens.base.ViewModelContract

class OffersIndexedItem(
    private val items: List<Any?>,
    private val viewModel: ViewModelContract<*>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        OfferItem(
            offersInfo = items[index] as OffersInfo,
            viewModel = viewModel
        )
    }
}
