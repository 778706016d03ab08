package app.coroutines2

import app.core.coroutines.ViewState
import kotlinx.datetime.LocalDate

/**
 * View state for DeliveryRescheduleScreen: the days the delivery can move to, the chosen one (none
 * until the courier taps a day), the client's code typed so far and whether the result is being
 * sent.
 */
data class DeliveryRescheduleViewState(
    val dates: List<LocalDate>,
    val selectedDate: LocalDate? = null,
    val clientCode: String = "",
    val isLoading: Boolean = false,
) : ViewState
