package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam
import ru.wb.quatalio.domain.screens.balance.supplierDetail.SupplierBalanceDetailViewState

internal class FineItemContent(
    private val items: List<DetailParam>,
    private val viewState: SupplierBalanceDetailViewState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The padding flag is checked against viewState.fines, not items, so both must have the
        // same size. An empty list gives -1, which no index equals.
        val item = items[index]
        // The last row is drawn without bottom padding.
        DetailParam(
            item,
            index != viewState.fines.size - 1,
            true,
            item.highlightValue
        )
    }
}
