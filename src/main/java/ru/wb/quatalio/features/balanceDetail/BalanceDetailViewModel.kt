/*
 * Loads balance bids, attaches each bid's payments, and turns them into a flat row list for the
 * fragment to observe. The init block sets the toolbar and bottom bar state and then starts
 * loading. Results arrive through doQuery into _items, and tapping a payment row emits a
 * navigation transition.
 */
package ru.wb.quatalio.features.balanceDetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.balanceDetail.adapter.BalanceDetail1Holder
import ru.wb.quatalio.features.balanceDetail.adapter.BalanceDetail2Holder

class BalanceDetailViewModel(
    application: Application,

    val interactorPrileRia: IPrileRiaInteractor,
) : BaseViewModel(application) {

    /**
     * Written only in the success callback of getData, while items exposes it read-only.
     */
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> = _items

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .hasNavigationIcon(true)
            .setTitle("Детализация баланса")
            .isShown(true)
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        getData()
    }

    private fun getData() {
        // Payments are loaded synchronously for every bid that has a ROP id
        val observable = interactorPrileRia.getBalanceBids().map { list ->
            list.forEach { bid ->
                if (bid.ropId != 0) {
                    // blockingFirst waits inside the map, so the bids are handled one after
                    // another, and an error from any payment request fails the whole query.
                    bid.payments = interactorPrileRia.getBalancePayments(bid.ropId)
                        .blockingFirst()
                }
            }
            list
        }
        // Rows are ordered newest bid first by createDt, and each bid row is followed by its
        // payment rows.
        doQuery(observable, ExceptionStrategy.ErrorSnackBar, true, onSuccess = { data ->
            val items = mutableListOf<BaseRowHolder>()

            data.sortedByDescending { it.createDt }.forEach { bid ->
                items.add(BalanceDetail1Holder(bid))
                // Payments where both totalPrice and fineSum are null or zero are skipped. For
                // example, totalPrice null with fineSum 0.0 gives no row, but fineSum 150.0 on its
                // own gives one.
                bid.payments.forEach { payment ->
                    if ((payment.totalPrice ?: 0.0) != 0.0 || (payment.fineSum ?: 0.0) != 0.0) {
                        items.add(BalanceDetail2Holder(payment) {
                            // Clicking a payment row opens BalanceBoxesFragment, passing the
                            // holder's callback value under BALANCE_PRILERIA_EXT_ID.
                            navigateToScreen.value = ScreenTransition(
                                screenId = R.id.BalanceBoxesFragment,
                                data = listOf(CustomBundle(KeyBundle.BALANCE_PRILERIA_EXT_ID, it))
                            )
                        })
                    }
                }
            }

            _items.value = items
        })
    }

}
