/*
 * Builds the supplier's bid list for the selected tab. onStart combines bids from the shared
 * balance-update flow with the selected tab index. Any emission from either reruns updateBids,
 * which filters by status, inserts date markers and replaces the view state. handleEvent feeds tab
 * changes into that flow and opens a bid screen on OpenBid.
 */
package app.supplier.bids

import androidx.lifecycle.viewModelScope
import app.balance3.BalanceBid
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.BalanceUpdates
import app.datetime.DateFormatter
import app.launchmode.Navigator
import app.locale.PluralRule
import app.locale2.Translations
import app.model3.Bid
import app.model3.DateDivider
import app.model3.ListItem
import app.model3.RepeatedDate
import app.navigation3.SupplierBalanceBidScreen
import app.ui2.UiHelpers
import clock.ClockProvider
import currency.CurrencyResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsStore
import cache.StateCache

class SupplierBalanceBidsViewModel(
    private val contentResolver: SettingsStore,
    private val timeProvider: ClockProvider,
    private val bidsRepository: LocationRepository,
    private val screenState: Navigator
) : BaseViewModel<SupplierBalanceBidsViewState>(
    initialState = SupplierBalanceBidsViewState(
        tabIndex = 0,
        bids = emptyList()
    ),
    stateKey = "SupplierBalanceBidsScreenStateKey"
) {
    /**
     * Kept as a flow so that a tab change re-triggers the combine in onStart; 0 matches the
     * initial state's tab.
     */
    private val _selectedTabIndex = MutableStateFlow(0)

    override suspend fun onStart() {
        viewModelScope.launch {
            // A missing pair or missing bids become an empty list; the empty collect only keeps
            // the combine running, since the work happens in its transform.
            combine(BalanceUpdates.flow.map { it?.second?.bids.orEmpty() }, _selectedTabIndex) { bids, tabIndex ->
                updateBids(tabIndex, bids)
            }
                .collect { }
        }
    }

    private suspend fun updateBids(tabIndex: Int, bids: List<BalanceBid>) {
        val items = ArrayList<ListItem>()
        var lastDate: Long? = null
        val user = bidsRepository.getLocations()
        val userRegion = user?.status?.userType?.countryOfWork
        val currency = CurrencyResolver.resolve(userRegion)
        // Tab 0 and any unknown index keep every bid; tabs 1 to 3 keep bids whose status name
        // equals the translated label.
        val filtered = bids
            .filter { bid ->
                when (tabIndex) {
                    0 -> true
                    1 -> bid.ropStatusName == Translations.translate(PluralRule.BidTabInProgress)
                    2 -> bid.ropStatusName == Translations.translate(PluralRule.BidTabDone)
                    3 -> bid.ropStatusName == Translations.translate(PluralRule.Rejected)
                    else -> true
                }
            }
        for (bid in filtered) {
            val createDt = bid.createDt
            // Bids following one with the same date get no new date divider
            if (lastDate != null && createDt != null && DateFormatter.toDate(lastDate) == DateFormatter.toDate(createDt)) {
                items.add(RepeatedDate)
            } else {
                // A bid with no date resets lastDate to null and gets no marker, so the next dated
                // bid starts a new divider.
                lastDate = createDt
                if (createDt != null) {
                    val relative = DateFormatter.formatRelativeDate(
                        createDt,
                        DateFormatter.toDate(timeProvider.now())
                    )
                    items.add(DateDivider(relative))
                }
            }

            items.add(
                Bid(
                    bid.ropId,
                    DateFormatter.formatDateTime(bid.createDt, null),
                    UiHelpers.formatRubles(
                        bid.approvedPrice,
                        currency
                    )
                )
            )
        }
        // Replaces the whole state, so the tab index and items always change together.
        updateState {
            SupplierBalanceBidsViewState(
                tabIndex = tabIndex,
                bids = items
            )
        }
    }

    override suspend fun handleEvent(action: UiAction) {

        when (action) {
            is SupplierBalanceBidsViewAction.OpenBid -> {
                screenState.navigate(SupplierBalanceBidScreen(ropId = action.ropId))
            }

            is TabSelectedAction -> {
                _selectedTabIndex.update { action.index }
            }

            else -> Unit
        }
    }

    override fun onCleared() {
        // Drops the cached list state stored under this key.
        StateCache.states.remove("SupplierBalanceBidsListStateKey")
    }
}
