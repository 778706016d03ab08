/*
 * Drives the support ticket list screen. It keeps the raw first page of tickets and the chosen
 * status filter in two state flows, and rebuilds the shown list through TicketListBuilder whenever
 * the tickets, the filter, the category names or a support notification change. onStart launches
 * three independent coroutines on the screen job, so the list, the per-ticket event fetches and
 * the category names can finish in any order. handleEvent routes clicks to navigation, a toast or
 * rating-sheet logging.
 */
package support.ticket

import androidx.lifecycle.viewModelScope
import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SupportTicket
import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.TicketStatus
import app.auth4.LazyClients
import app.auth4.fetchTicketsPaged
import app.cargo2.ResponseParser
import app.veltavel.LocationRepository
import app.veltavel.RemoteActionRunner
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import org.koin.core.scope.Scope
import app.quatalio.flow.CreateTicketOrigin
import app.items.ClickItem
import app.label.ErrorCode
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.model3.TaskAction
import app.navigation3.CreateTicketScreen
import app.navigation3.SupportChatScreen
import app.navigation3.SupportRatingScreen
import app.net.builder.FontWeightUtils
import app.request3.RequestType
import app.review.ReviewPrompt
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.support.ticket.GoToRatingScreen
import app.ui.common2.UiHelper
import cancel.CrossCancel
import cancel.NotNowClick
import cancel.RatingDone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ratingsheet.RatingSheetEvents
import settings.SettingsStore
import app.claims.ClaimsCategory

/**
 * Starts with isLoading true, so the spinner stays up until a list load sets it false.
 */
class SupportScreenViewModel(
    val navigator: Navigator,
    val ticketRepository: LazyClients,
    diComponent: Scope,
    val settings: SettingsStore,
    locationRepository: LocationRepository,
    val notesRepository: LazyClients,
    val supportGateway: RemoteActionRunner,
    val ratingController: ReviewPrompt,
    val crossSellController: AppZalraRia,
    val ratingEvents: ZalraRia
) : BaseViewModel<SupportTicketViewState>(
    initialState = SupportTicketViewState(isLoading = true),
    stateKey = "SupportScreenStateKey"
) {

    /**
     * Raw items of the last loaded first page, unfiltered. Every rebuild and every click lookup
     * reads from here.
     */
    val tickets = MutableStateFlow<List<SupportTicketItem>>(emptyList())

    /**
     * The selected status filter. The second init collector rebuilds the list each time it takes a
     * new value.
     */
    val statusFilter = MutableStateFlow(TicketStatusFilter.ALL)

    init {
        // On each support event, the spinner is shown, the first page is fetched again and the
        // list is rebuilt carrying the event's details, whose count then appears on every item.
        viewModelScope.launch {
            LocalNotificationCenter.supportEvent.collect { details ->
                val refreshState = state.value.copy(isLoading = true)
                updateState { refreshState }

                val response = ticketRepository.fetchTicketsPaged(INITIAL_INDEX) ?: return@collect
                val newState = TicketListBuilder(
                    response.tickets,
                    statusFilter.value,
                    refreshState.ratingRequesterType,
                    null,
                    this@SupportScreenViewModel,
                    details
                )(refreshState)

                updateState { newState.copy(isLoading = false) }
                tickets.value = response.tickets
            }
        }

        viewModelScope.launch {
            statusFilter.collect { filter ->
                if (tickets.value.isEmpty() && filter == TicketStatusFilter.ALL) return@collect

                val newState = TicketListBuilder(
                    tickets.value,
                    filter,
                    state.value.ratingRequesterType,
                    null,
                    this@SupportScreenViewModel,
                    null
                )(state.value)

                // isLoading is carried over from the current state, so a filter change during a
                // load keeps the spinner.
                updateState { newState }
            }
        }
    }

    override suspend fun onStart() {
        // Each launch gets its own scope on screenJob, so the three requests run side by side and
        // a null response ends only its own coroutine.
        CoroutineScope(screenJob).launch {
            val response = ticketRepository.fetchTicketsPaged(INITIAL_INDEX) ?: return@launch
            tickets.value = response.tickets

            val newState = TicketListBuilder(
                response.tickets,
                statusFilter.value,
                state.value.ratingRequesterType,
                null,
                this@SupportScreenViewModel,
                null
            )(state.value)

            updateState { newState.copy(isLoading = false) }
        }

        // A second, separate first-page fetch feeds fetchDataAndNotes, which decides which tickets
        // need their help-desk event fetched.
        CoroutineScope(screenJob).launch {
            val response = ticketRepository.fetchTicketsPaged(INITIAL_INDEX) ?: return@launch
            fetchDataAndNotes(response)
        }

        CoroutineScope(screenJob).launch {
            // The help desk's categories, whose names the list shows (the categories request of
            // PollingCoroutine kind 1, which stays out): fetched, else the saved ones.
            ResponseParser.execute(
                RequestType.HELP_DESK_CATEGORIES,
                { DelayedFetchCoroutine(1, this@SupportScreenViewModel).run() },
                onError = { ResponseParser.execute(null, { DelayedFetchCoroutine(2, this@SupportScreenViewModel).run() }, onSuccess = { showCategoryNames(it) }) },
                onSuccess = { showCategoryNames(it) },
            )
        }
    }

    /** Keeps the category names in the help-desk store and builds the shown list again with them. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun showCategoryNames(categories: Any?) {
        // The cast is unchecked, so a value that is not a list fails here before anything is
        // saved.
        supportGateway.saveCategoryNames(categories as List<CategoryItem>)
        // A list not loaded yet is built with the names when it comes.
        if (tickets.value.isEmpty()) return
        // Built from the state current under the update's lock, so a list load that ended
        // meanwhile (its spinner off) is not overwritten with the state read before it.
        updateState { TicketListBuilder(this@SupportScreenViewModel.tickets.value, this@SupportScreenViewModel.statusFilter.value, ratingRequesterType, null, this@SupportScreenViewModel, null)(this) }
    }



    override suspend fun handleEvent(event: UiAction) {
        when (event) {

            is ClickItem -> {
                // Item ids are ticket ids as strings, so the event id is matched against
                // id.toString(). An id with no loaded ticket does nothing.
                val ticket = tickets.value.find { it.id.toString() == event.id } ?: return
                navigator.navigate(SupportChatScreen(ticket.id))
            }

            is CreateTicketClick -> {
                // A finished ticket has to be rated before a new one can be created
                val pendingRatingTicket = tickets.value.firstOrNull { ticket ->
                    !ticket.isRated &&
                            (ticket.status == TicketStatus.DONE ||
                                    ticket.status == TicketStatus.COMPLETED)
                }

                // Any unrated DONE or COMPLETED ticket blocks creation. This is the same rule
                // TicketListBuilder uses for isNeedRate.
                if (pendingRatingTicket != null) {
                    UiHelper.postToastMessage(
                        message = ErrorCode.RateRequired,
                        icon = ClaimsCategory.WARNING
                    )
                } else {
                    navigator.navigate(CreateTicketScreen(CreateTicketOrigin))
                }
            }

            is FilterSelected -> {
                // A StateFlow drops a value equal to the current one, so picking the already
                // selected filter does not rebuild the list.
                statusFilter.emit(event.filter)
            }



            is GoToRatingScreen -> {
                // A null item leaves the screen unchanged.
                val ticketId = event.supportTicketItem ?: return
                navigator.navigate(SupportRatingScreen(supportTicketItem = ticketId), LaunchMode.REPLACE)
            }

            is RatingDone -> {
                ratingController.handleAfterTask(TaskAction.AFTER_SUPPORT_RATING)
                ratingEvents.logRateClick()
            }

            is CrossCancel -> {
                ratingEvents.logBottomSheetClose()
                crossSellController.sendBottomSheetClose("cross")
                // Like the not-now path, the close ends by emitting null on the rating sheet's
                // request flow after its own logging.
                RatingSheetEvents.sheetRequest.emit(null)
            }

            is NotNowClick -> {
                ratingEvents.logNotNowClick()
                RatingSheetEvents.sheetRequest.emit(null)
            }

        }
    }


    /**
     * With stored notes, the tickets fetched are those whose id has no note, plus those
     * requiresEventFetch accepts, one request after another. For example, tickets 1, 2 and 3 with
     * notes for 1 and 2 fetch 3, then any of the three that requiresEventFetch accepts.
     */
    private suspend fun fetchDataAndNotes(response: SupportTicket) {
        val ticketList = response.tickets
        // Without any notes every ticket gets its event fetched
        val draftNotes = supportGateway.readSession(GetTicketsNotes) ?: run {
            ticketList.forEach { fetchHelpDeskEvent(it.id, it.firstMessage) }
            return
        }

        ticketList
            .filter { it.id !in draftNotes.keys }
            .forEach { fetchHelpDeskEvent(it.id, it.firstMessage) }

        ticketList
            .filter { FontWeightUtils.requiresEventFetch(it) }
            .forEach { fetchHelpDeskEvent(it.id, it.firstMessage) }
    }

    /**
     * Runs one HELP_DESK_FETCH_EVENT request for the ticket, and UpdateTicketById gets the
     * ticket's id and first message. The empty lambda sits in the slot the categories call names
     * onError.
     */
    private suspend fun fetchHelpDeskEvent(id: Long, firstMessage: String?) {
        ResponseParser.execute(
            RequestType.HELP_DESK_FETCH_EVENT,
            TicketListSync(id),
            {},
            UpdateTicketById(id, firstMessage)
        )
    }

    companion object {
        /**
         * Page index used by every ticket fetch here, so only the first page is ever requested.
         */
        const val INITIAL_INDEX = 0
    }
}
