/*
 * Builds the staff balance details list for one section (way sheets, fines or sub-reports) over a
 * date range and publishes it with its total in view state. It reads the document already held in
 * StaffBalanceStore.balanceDetails and does not fetch it. The init block loads the current month
 * for the default way-sheet section. onStart then reloads whenever the shared
 * StaffBalanceStore.dateRange changes, and it tracks the country of work from location updates.
 * Events reset or read that shared range, switch the section, or navigate to the detail and
 * date-picker screens. Of the state fields, only countryOfWork is written outside loadDetails.
 */
package app.filter2

import androidx.lifecycle.viewModelScope
import app.balance3.DetailsSection
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.parseToMillis
import app.datetime.DateFormatter
import app.launchmode.Navigator
import app.model3.BalanceFineItem
import app.model3.BalanceItem
import app.model3.BalanceSubReportItem
import app.model3.BalancePrileRiaItem
import app.model3.DateDivider
import app.model3.Detail
import app.model3.FineDetails
import app.model3.RepeatedDate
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

    /**
     * No range is passed here, so loadDetails falls back to the month containing now.
     */
    init {
        viewModelScope.launch {
            loadDetails(state.value.filter)
        }
    }

    override suspend fun onStart() {
        // Both collectors run in screenJob, so they stop with the screen rather than the view
        // model.
        CoroutineScope(screenJob).launch {
            // collectLatest cancels a load still running when a newer range arrives, and each
            // reload keeps the section currently in state.
            StaffBalanceStore.dateRange.collectLatest { (from, to) ->
                loadDetails(state.value.filter, from to to)
            }
        }
        CoroutineScope(screenJob).launch {
            // A null location or missing status clears countryOfWork to null instead of keeping
            // the old value.
            locationRepository.observeLocations().collectLatest { location ->
                updateState { copy(countryOfWork = location?.status?.userType?.countryOfWork) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // ResetFilter only emits an empty range. The reload happens in the onStart collector,
        // which passes null to null, and loadDetails then treats it as the current month.
        when (event) {
            is ResetFilter -> StaffBalanceStore.dateRange.emit(null to null)

            is ClickChangeFilterTypeAction -> {
                // Reusing the shared range keeps the chosen period when the user switches section.
                val (from, to) = StaffBalanceStore.dateRange.value
                loadDetails(event.filter, from to to)
            }

            is OnClickPrileRia -> {
                // Clicks in the fines and sub-report sections do nothing.
                if (state.value.filter == DetailsSection.WAY_SHEET_DETAILS) {
                    // Without a loaded document the click is ignored.
                    val item = StaffBalanceStore.balanceDetails.value
                        ?: return

                    // The fine is matched by finePrileRiaId and defaults to 0. The balance is the
                    // document-level balanceSum, not the item's own sum. For example, balanceSum
                    // 100 and fine 15 give 85 for the screen, followed by 100 and 15.
                    val fine = item.subReportsFinesDetails.find { it?.finePrileRiaId == event.prileRiaId }?.sum
                        ?: 0.0
                    val balanceSum = item.balanceSum ?: 0.0
                    navigator.navigate(
                        BalanceDetailScreen(
                            event.prileRiaId,
                            event.type,
                            balanceSum - fine,
                            balanceSum,
                            fine,
                        )
                    )
                }
            }

            is OpenDatePicker -> navigator.navigate(DateRangePickerScreen.INSTANCE)
        }
    }

    /**
     * Resolves the period, filters the matching document list to it, turns each item into a header
     * or placeholder row plus a Detail row, and writes everything to state with isProgress false.
     */
    @OptIn(FormatStringsInDatetimeFormats::class)
    private suspend fun loadDetails(
        filter: DetailsSection,
        dateRange: Pair<Long?, Long?>? = null,
    ) {
        // This becomes true whenever either range end is missing, which drives isLastMonth.
        var isMonth = false
        // The end is used only when both ends are present. A half range such as 5000 to null falls
        // back to now for the end and to the month start for the start.
        val to = dateRange?.second?.takeIf { dateRange.first != null }
            ?: run {
                isMonth = true
                clock.now()
            }
        // Without a complete range the period starts at the first day of the end date's month.
        val from = dateRange?.first?.takeIf { dateRange.second != null }
            ?: run {
                // Month.ordinal is zero-based, hence plus one. An end on 15 March gives a start of
                // 1 March 00:00 in the system time zone.
                val date = DateFormatter.toZonedDateTime(to)
                LocalDateTime(date.year, date.month.ordinal + 1, 1, 0, 0, 0)
                    .toInstant(TimeZone.currentSystemDefault())
                    .toEpochMilliseconds()
            }

        val document = StaffBalanceStore.balanceDetails.value
        val items: List<BalanceItem>? = when (filter) {
            DetailsSection.WAY_SHEET_DETAILS -> {
                // Entries whose creation date does not parse are dropped. The range check is
                // inclusive at both ends. The shown amount is the accrued sum minus the matching
                // fine.
                document?.waySheetsDetails?.filterNotNull()?.filter { parseToMillis(it.prileRiaCreateDt)?.let { it in from..to } == true }
                    ?.map { ws ->
                        val fine = document.subReportsFinesDetails.find { it?.finePrileRiaId == ws.prileRiaId }?.sum ?: 0.0
                        // Missing ids, dates and route ids become 0, so they cannot be told apart
                        // from real zeros later.
                        BalancePrileRiaItem(
                            ws.prileRiaId ?: 0,
                            (ws.accruedSum ?: 0.0) - fine,
                            parseToMillis(ws.prileRiaCreateDt) ?: 0,
                            ws.accruedSum ?: 0.0,
                            fine,
                            ws.routeId ?: 0,
                        )
                    }
            }

            // Fines and sub-reports both come from subReportsFinesDetails and use the same date
            // filter. They differ only in the item type they are mapped to.
            DetailsSection.FINES_DETAILS -> document?.subReportsFinesDetails?.filterNotNull()?.filter {
                parseToMillis(it.dt)?.let { it in from..to } == true
            }?.map { fine ->
                BalanceFineItem(
                    fine.id ?: 0,
                    fine.sum ?: 0.0,
                    parseToMillis(fine.dt) ?: 0,
                    fine.fineType,
                    fine.fineTypeStatus,
                )
            }

            DetailsSection.SUB_REPORTS_DETAILS -> document?.subReportsFinesDetails?.filterNotNull()?.filter {
                parseToMillis(it.dt)?.let { it in from..to } == true
            }?.map { subReport ->
                BalanceSubReportItem(
                    subReport.sum ?: 0.0,
                    subReport.id ?: 0,
                    parseToMillis(subReport.dt) ?: 0,
                    subReport.comment,
                )
            }
        }

        // Rows follow the source order. The list is not sorted, so interleaved days produce
        // repeated headers.
        val list = buildList<ListItem> {
            var prevDate: Long? = null
            // Today is taken once and passed to formatRelativeDate for every header.
            val currentDate = DateFormatter.toDate(clock.now())
            items.orEmpty().forEach { item ->
                val dateTime = item.dateTime
                // Consecutive items on the same calendar day share one date header; any other
                // change starts a new header.
                if (prevDate == null ||
                    DateFormatter.toZonedDateTime(prevDate!!).date != DateFormatter.toZonedDateTime(dateTime).date
                ) {
                    prevDate = dateTime
                    add(DateDivider(DateFormatter.formatRelativeDate(dateTime, currentDate)))
                } else {
                    // The placeholder keeps each Detail paired with exactly one preceding row.
                    add(RepeatedDate)
                }
                add(
                    when (item) {
                        is BalancePrileRiaItem -> Detail(
                            id = item.prileRiaId,
                            sum = item.amount,
                            type = "",
                            extraInfo = PrileRiaDetails(
                                when {
                                    // A nonzero fine wins over a credit. For example, accrued 50
                                    // with fine 10 gives SUBTRACT, accrued 50 with fine 0 gives
                                    // CHARGE, and both zero give NONE.
                                    item.fineAmount != 0.0 -> PrileRiaStatus.SUBTRACT
                                    item.creditedAmount != 0.0 -> PrileRiaStatus.CHARGE
                                    else -> PrileRiaStatus.NONE
                                }
                            )
                        )

                        is BalanceSubReportItem -> Detail(
                            id = item.prileRiaId,
                            sum = item.amount,
                            type = "",
                            extraInfo = SubReportDetails(item.description)
                        )

                        else -> Detail(
                            id = item.prileRiaId,
                            sum = item.amount,
                            type = (item as BalanceFineItem).type.name,
                            extraInfo = FineDetails(item.status, item.type)
                        )
                    }
                )
            }
        }

        // The amount sums only Detail rows, skipping headers, with a null sum counted as 0. Two
        // rows of 85 and 20 give 105.
        updateState {
            copy(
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

    /**
     * This removes the StateCache entry under the list key, which differs from the key given to
     * BaseViewModel in the constructor.
     */
    override fun onCleared() {
        StateCache.states.remove("StaffBalanceDetailsListStateKey")
    }
}
