/*
 * Holds the immutable snapshot the staff balance screen renders. StaffBalanceViewModel replaces it
 * through copy() from its combined flows and user events. The defaults describe the screen before
 * data arrives: empty lists and progress shown.
 */
package app.continuation

import app.continuation.StaffBalanceViewModel.Companion.DEFAULT_VALUE
import app.address.model.SubReportsFinesDetail
import app.address.model.WaySheetsDetail
import app.core.coroutines.ViewState
import app.model.Country
import app.model3.Bid
import app.model3.TaskAction

/**
 * balanceSum and bonus start at DEFAULT_VALUE, which is 0, so canWithdraw stays false until a
 * positive sum arrives.
 */
data class StaffBalanceViewState(
    val countryOfWork: Country? = null,

    val balanceSum: Double = DEFAULT_VALUE.toDouble(),

    val bonus: Int = DEFAULT_VALUE,

    val bid: Bid? = null,

    val isBankInfoEmpty: Boolean = false,

    val charges: List<WaySheetsDetail> = emptyList(),
    val fines: List<SubReportsFinesDetail> = emptyList(),
    val isProgressScreen: Boolean = true,
    val isProgressButtonCheckStatus: Boolean = false,
    val isDemo: Boolean = false,
    val canWithdraw: Boolean = false,
    val ratingRequesterType: TaskAction? = null,
    val ticketForReviewRating: Int = 0,
    val ticketForReviewMessage: String = "",
    val ticketForReviewProgress: Boolean = false,
    val screenType: StaffBalanceScreenType = StaffBalanceScreenType.Charges,
) : ViewState
