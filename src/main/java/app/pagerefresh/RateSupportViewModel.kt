package app.pagerefresh

import api.helpdesk.serializers.TicketStatus
import app.auth4.LazyClients
import app.veltavel.RemoteActionRunner
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.label.ActionType2
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.navigation3.SupportRatingScreen
import app.navigation3.SupportTicketsScreen
import app.auth4.fetchTicketEvents
import app.store.NotificationCenterStore
import app.request3.RequestType
import app.request.executeRequest
import app.review.ReviewPrompt
import app.zalraria.ZalraRia
import app.ui.common2.UiHelper

/**
 * A ViewModel for the screen where user rate support service
 *
 * This ViewModel manages the state of the screen for rating support, handles user interactions,
 * and sends ratings to the support team. It uses `BaseViewModel` to manage the state and events of
 * the screen, and uses a `RateSupportScreenStateKey` to store the screen state.
 *
 * @property stateStore Navigates to the support tickets list.
 * @property ratingSource Handles logging for ratings selection.
 */
class RateSupportViewModel(
    val supportTicket: SupportRatingScreen,
    private val stateStore: Navigator,
    val analytics: LazyClients,
    private val ratingRepository: RemoteActionRunner,
    val navigator: ReviewPrompt,
    private val ratingSource: ZalraRia,
) : BaseViewModel<SupportRatingViewState>(
    initialState =
        SupportRatingViewState(
            rating = DEFAULT_VALUE,
            comment = "",
            isLoaderButton = false,
            isLoaderButtonBSReopen = false,
            supportTicketItem = null,
            ratingText = ActionType2.Empty,
            isEnableSendButton = false,
            showReopenButton = false,
        ),
    stateKey = "RateSupportScreenStateKey",
) {
    /**
     * No work is needed when the ViewModel is created.
     */
    override suspend fun onCreate() = Unit

    init {
        // Queued on construction so the ticket is copied into the state before any user event is
        // handled.
        sendEvent(LinkItem)
    }

    /**
     * Handles user events.
     *
     * This method handles the various events sent to the ViewModel from the UI, such as:
     * - `LinkItem` - Initializes the view state with the support ticket.
     * - `OnClickToSendRating` - Sends a completion request to the support team.
     * - `OnClickStars` - Updates the view state with the selected star rating.
     * - `OnCommentChanged` - Updates the view state with the user-entered comment text.
     * - `LoadHelpDeskAction` - Loads the help desk information.
     *
     * @param event The event to handle.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LinkItem -> updateState {
                copy(supportTicketItem = supportTicket.supportTicketItem)
            }

            is OnClickToSendRating -> {
                // A rating equal to DEFAULT_VALUE means no star was chosen, so nothing is sent
                // until the user picks one.
                if (event.rating != DEFAULT_VALUE) {
                    sendRatingResult(event.rating)
                }
            }

            is OnClickStars -> sendRating(event.rating)
            is OnCommentChanged -> updateState { copy(comment = event.comment) }
            is LoadHelpDeskAction -> loadHelpDesk()
        }
    }

    private suspend fun setLoading(isLoading: Boolean) {
        updateState {
            // The send button is disabled while a request is in flight, which blocks a second
            // submit of the same rating.
            copy(isLoaderButtonBSReopen = isLoading, isEnableSendButton = !isLoading)
        }
    }

    private suspend fun sendRating(rating: Int) {
        ratingSource.logRatingSelect(rating)
        val ratingText =
            when (rating) {
                // Any value other than 3, 4 or 5 falls to MinRating, so 1, 2 and out-of-range
                // values share the same text.
                5 -> SupportRatingTexts.MaxRating
                3 -> SupportRatingTexts.AverageRating
                4 -> SupportRatingTexts.RatingFour
                else -> SupportRatingTexts.MinRating
            }
        // Reopen is offered only for ratings up to 3 on tickets that are not completed yet
        val showReopen =
            (rating <= 3 && supportTicket.supportTicketItem.status != TicketStatus.COMPLETED)
        updateState {
            copy(
                rating = rating,
                isEnableSendButton = rating != DEFAULT_VALUE,
                showReopenButton = showReopen,
                ratingText = ratingText,
            )
        }
    }

    private suspend fun loadHelpDesk() {
        // The loader stays on until either the success or the failure callback clears it.
        updateState { copy(isLoaderButton = true) }
        executeRequest(RequestType.HELP_DESK_FETCH_EVENT,
            { analytics.fetchTicketEvents(supportTicket.supportTicketItem.id) },
            onSuccess = { updateState { copy(isLoaderButton = false) } },
            onError = { updateState { copy(isLoaderButton = false) } },
        )
    }

    private suspend fun sendRatingResult(rating: Int) {
        setLoading(true)
        // DONE and other statuses use different request types, but both send the same rating and
        // share the same success and failure handling.
        if (supportTicket.supportTicketItem.status == TicketStatus.DONE) {
            executeRequest(RequestType.HELP_DESK_SEND_RATING_DONE,
                PageFetchAction(rating, 0, this),
                onSuccess = { StageAction(rating, 0, this)(Unit) },
                onError = {
                    // On failure the loader is cleared and the send button is re-enabled so the
                    // user can retry with the same rating.
                    updateState {
                        copy(rating = rating, isLoaderButtonBSReopen = false, isEnableSendButton = true)
                    }
                },
            )
        } else {
            executeRequest(RequestType.HELP_DESK_SEND_RATING_COMPLETE,
                PageFetchAction(rating, 1, this),
                onSuccess = { StageAction(rating, 1, this)(Unit) },
                onError = {
                    updateState {
                        copy(rating = rating, isLoaderButtonBSReopen = false, isEnableSendButton = true)
                    }
                },
            )
        }
    }

    suspend fun showThankYou() {
        // The remote action is posted before navigating away, so it runs while this screen is
        // still active.
        ratingRepository.runAction { (it ?: NotificationCenterStore()).copy(isUserRateSupport = true) }
        UiHelper.postToastMessage(
            message = SupportRatingTexts.ThankForRating,
            icon = ClaimsCategory.HEART_EMPTY,
        )
        // REPLACE swaps this screen for the tickets list, so going back does not return to the
        // rating form.
        stateStore.navigate(SupportTicketsScreen.INSTANCE, LaunchMode.REPLACE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
