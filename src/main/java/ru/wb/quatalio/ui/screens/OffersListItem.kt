/*
 * Draws one offer item from a pair of supplier status and offer info, with the first element as
 * the status and the second as the offer. The view model is passed along unchanged, and no index
 * is needed.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus
import ru.wb.quatalio.domain.screens.base.ViewModelContract

class OffersListItem(
    private val pair: Pair<OffersInfoSupplierStatus, OffersInfo>,
    private val viewModel: ViewModelContract<*>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        OfferItem(
            offersInfoSupplierStatus = pair.first,
            offersInfo = pair.second,
            viewModel = viewModel
        )
    }
}
