package ru.wb.quatalio.ui.screens.interwarehouse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.delivery.interwarehouse.InterwarehouseUnloadingViewIntent
import ru.wb.quatalio.domain.screens.delivery.interwarehouse.InterwarehouseUnloadingViewState

@Composable
internal fun LazyItemScope.InterwarehouseUnloadingItemContent(
    viewState: InterwarehouseUnloadingViewState,
    index: Int,
    viewModel: ViewModelContract<InterwarehouseUnloadingViewState>?
) {
    // The index must lie within viewState.offices, or the list access throws. The lambdas capture
    // this viewState, so they read the office list as it was when this row was composed.
    WBUnloadingCard(
        office = viewState.offices[index],
        officeState = viewState.offices[index].state,
        onImHere = {
            viewModel?.pushIntent(
                InterwarehouseUnloadingViewIntent.OnClickImHere(
                    viewState.offices[index]
                )
            )
        },
        onTopUp = { viewModel?.pushIntent(InterwarehouseUnloadingViewIntent.OnClickTopUp) },
        onUnload = { viewModel?.pushIntent(InterwarehouseUnloadingViewIntent.OnClickUnload) }
    )
}
