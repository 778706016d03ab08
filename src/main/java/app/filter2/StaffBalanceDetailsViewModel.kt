package app.filter2

import androidx.lifecycle.viewModelScope
import app.balance3.DetailsSection
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.DateFormatter
import app.launchmode.Navigator
import app.model3.BalanceFineItem
import app.model3.BalanceItem
import app.model3.BalanceSubReportItem
import app.model3.BalancePrileRiaItem
import app.model3.DateDivider
import app.model3.Detail
import app.model3.FineDetails
import app.model3.ListDivider
import app.model3.ListItem
import app.model3.SubReportDetails
import app.model3.PrileRiaDetails
import app.model3.PrileRiaStatus
import app.navigation3.BalanceDetailScreen
import app.navigation3.DateRangePickerScreen
import app.staffbalance.StaffBalanceStore
import cache.StateCache
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toInstant

class StaffBalanceDetailsViewModel(
    private val navigator: Navigator,
    private val clock: ClockProvider,
    private val locationRepository: LocationRepository,
) : BaseViewModel<StaffBalanceDetailsViewState>(
    StaffBalanceDetailsViewState(
        countryOfWork = null,
        filter = DetailsSection.WAY_SHEET_DETAILS,
        details = emptyList(),
        filterStartDate = "",
        filterEndDate = "",
        isLastMonth = true,
        amount = 0.0,
        isProgress = true,
    ),
    "Tabs/StaffBalanceDetailsScreenStateKey"
) {

    init {
        viewModelScope.launch {
            // Loads the current month once at creation, before any range is emitted by the store.
            loadDetails(state.value.filter)
        }
    }

    override suspend fun onStart() {
        // Both collectors run in screenContext, so they stop with the screen rather than the view
        // model.
        CoroutineScope(screenContext).launch {
            // collectLatest cancels an unfinished load when a newer range arrives, so only the
            // latest range reaches the state.
            StaffBalanceStore.dateRange.collectLatest { (from, to) ->
                loadDetails(state.value.filter, from to to)
            }
        }
        CoroutineScope(screenContext).launch {
            locationRepository.observeLocations().collectLatest { location ->
                updateState { state -> state.copy(countryOfWork = location.country) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ResetFilter -> StaffBalanceStore.dateRange.emit(null to null)

            is ClickChangeFilterTypeAction -> {
                // Keeps the stored range when switching tabs so every section uses the same
                // period.
                val (from, to) = StaffBalanceStore.dateRange.value
                loadDetails(event.filter, from to to)
            }

            is OnClickPrileRia -> {
                // Clicks are ignored unless the way sheet tab is showing, and also when no balance
                // document is loaded.
                if (state.value.filter == DetailsSection.WAY_SHEET_DETAILS) {
                    val item = StaffBalanceStore.balanceDetails.value
                        ?: return

                    val fine = item.fines.find { it.prileRiaId == event.prileRiaId }?.amount
                        ?: 0.0
                    // The payout shown is the document total minus this way sheet's fine, e.g.
                    // total 500 with fine 50 gives 450.
                    val ps = item.total
                    navigator.navigate(
                        action = BalanceDetailScreen(
                            event.prileRiaId,
                            event.type,
                            ps - fine,
                            ps,
                            fine,
                        )
                    )
                }
            }

            is OpenDatePicker -> navigator.navigate(DateRangePickerScreen)
        }
    }

    @OptIn(FormatStringsInDatetimeFormats::class)
    private suspend fun loadDetails(
        filter: DetailsSection,
        dateRange: Pair<Long?, Long?>? = null,
    ) {
        var isMonth = false
        // A range counts only when both ends are set; a half-filled pair falls back to now and the
        // current month.
        val to = dateRange?.second?.takeIf { dateRange.first != null }
            ?: run {
                isMonth = true
                clock.now()
            }
        // Without a complete range the period starts at the first day of the end date's month.
        val from = dateRange?.first?.takeIf { dateRange.second != null }
            ?: run {
                val date = DateFormatter.toZonedDateTime(to)
                // Month ordinal is zero-based, so adding one gives the calendar month, e.g. March
                // becomes 3.
                LocalDateTime(date.year, date.month.ordinal + 1, 1, 0, 0, 0)
                    .toInstant(TimeZone.currentSystemDefault())
                    .toEpochMilliseconds()
            }

        val document = StaffBalanceStore.balanceDetails.value
        val items: List<BalanceItem>? = when (filter) {
            DetailsSection.WAY_SHEET_DETAILS -> {
                // Items with no date are dropped, and both ends of the range are inclusive.
                document?.waySheets?.filter { it.date?.let { it in from..to } == true }
                    ?.map { ws ->
                        val fine = document.fines.find { it.prileRiaId == ws.id }?.amount ?: 0.0
                        BalancePrileRiaItem(
                            prileRiaId = ws.id,
                            fuelAmount = ws.amount - fine,
                            dateTime = ws.date ?: 0,
                            creditedAmount = ws.amount,
                            fineAmount = fine,
                            status = ws.status,
                        )
                    }
            }

            DetailsSection.FINES_DETAILS -> document?.fines?.filter {
                it.date?.let { it in from..to } == true
            }?.map { fine ->
                BalanceFineItem(
                    oid = fine.id,
                    type = fine.type,
                    amount = fine.amount,
                    status = fine.status,
                    prileRia = fine.date ?: 0,
                )
            }

            DetailsSection.SUB_REPORTS_DETAILS -> document?.subReports?.filter {
                it.date?.let { it in from..to } == true
            }?.map { subReport ->
                BalanceSubReportItem(
                    oid = subReport.id,
                    amount = subReport.amount,
                    prileRia = subReport.date ?: 0,
                    description = subReport.description,
                )
            }
        }

        val list = buildList<ListItem> {
            var prevDate: Long? = null
            val currentDate = DateFormatter.toDate(clock.now())
            items.orEmpty().forEach { item ->
                val dateTime = item.dateTime
                // Consecutive items with the same exact timestamp share one date header; any other
                // change starts a new header.
                if (prevDate == null || prevDate != dateTime) {
                    prevDate = dateTime
                    add(DateDivider(DateFormatter.formatRelativeDate(dateTime, currentDate)))
                } else {
                    add(ListDivider)
                }
                add(
                    when (item) {
                        is BalancePrileRiaItem -> Detail(
                            oid = item.prileRiaId,
                            sum = item.amount,
                            marker = PrileRiaDetails(
                                when {
                                    // A fine takes precedence, so a credited way sheet that was
                                    // fined is marked SUBTRACT.
                                    item.fineAmount != 0.0 -> PrileRiaStatus.SUBTRACT
                                    item.creditedAmount != 0.0 -> PrileRiaStatus.CHARGE
                                    else -> PrileRiaStatus.NONE
                                }
                            )
                        )

                        is BalanceSubReportItem -> Detail(
                            oid = item.prileRiaId,
                            sum = item.amount,
                            marker = SubReportDetails(item.description)
                        )

                        is BalanceFineItem -> Detail(
                            oid = item.prileRiaId,
                            sum = item.amount,
                            marker = FineDetails(item.status, item.type)
                        )
                    }
                )
            }
        }

        updateState { state ->
            state.copy(
                filter = filter,
                details = list,
                filterStartDate = DateFormatter.toZonedDateTime(from)
                    .format(LocalDateTime.Format { byUnicodePattern("dd.MM.yy") }),
                filterEndDate = DateFormatter.toZonedDateTime(to)
                    .format(LocalDateTime.Format { byUnicodePattern("dd.MM.yy") }),
                isLastMonth = isMonth,
                amount = list.filterIsInstance<Detail>().sumOf { it.sum ?: 0.0 },
                isProgress = false,
            )
        }
    }

    override fun onCleared() {
        // Clears a cache entry whose key differs from the state key passed to the base class.
        StateCache.states.remove("StaffBalanceDetailsListStateKey")
    }
}
