/*
 * Draws one row of an indexed lazy list of fine details: invoke takes the DetailParam at the given
 * index and shows it flagged as a fine.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam
import ru.wb.quatalio.domain.screens.balance.supplierDetail.SupplierBalanceDetailViewState

private class ItemsIndexedLambda9 (
    private val items: List<DetailParam>,
    private val viewState: SupplierBalanceDetailViewState
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val item = items[p2]
        // Bottom padding is dropped only at the last index of viewState.fines; with three fines,
        // indices 0 and 1 get it and index 2 does not.
        DetailParam(
            param = item,
            paddingBottom = p2 != viewState.fines.size - 1,
            isFine = true,
            highlightValue = item.highlightValue
        )
    }
}
