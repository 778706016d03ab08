package app.screens2

import androidx.compose.runtime.Composable
import app.chat.SupportChatViewModel
import app.chat.SupportChatViewState
import app.helpdesk.CreateTicketViewModel
import app.helpdesk.CreateTicketViewState
import app.pagerefresh.RateSupportViewModel
import app.pagerefresh.SupportRatingViewState
import app.ui7.BidScreens
import app.ui7.DriverScreens
import fuel.cards.FuelCardsViewModel
import fuel.cards.FuelCardsViewState
import support.ticket.SupportScreenViewModel
import support.ticket.SupportTicketViewState

/**
 * Screen content for a navigation entry: screenId selects which view model is resolved from the
 * current ViewModelStoreOwner (with the route as its parameter) and which screen renders its state.
 * Kinds 4 (the rating of a support ticket), 5 (a new support ticket), 7 (the news), 8 (the notification section), 9 (one
 * notification message), 10 (the notification centre), 13 (the support chat), 14 (the support tickets) and 16 (the fuel cards) are here; the other kinds (0-28 and the fallback: transport requests,
 * gas stations, support, tickets, feedback, profile, offers, partnerships, logs, bank details ...)
 * wait in ScreenHost.2.kt, kept out, for their view models and screens, and throw here.
 */
class ScreenHost(val screenId: Int) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(route: Any) {
        when (screenId) {
            4 -> RouteScreen<RateSupportViewModel, SupportRatingViewState>(route) { state, viewModel -> BidScreens.showTicketReplyForm(state, viewModel) }
            5 -> RouteScreen<CreateTicketViewModel, CreateTicketViewState>(route) { state, viewModel -> BidScreens.TicketFormScreen(state, viewModel) }
            // The news feed's view model is a raw Java BaseViewModel whose state holds nothing.
            7 -> RouteScreen<app.newsfeed.NewsFeedScreenStore, app.core.coroutines.ViewState>(route) { _, viewModel -> DriverScreens.NewsFeedScreen(viewModel) }
            8 -> RouteScreen<app.newsfeed.NotificationEventsEffects, app.newsfeed.NotificationSectionViewState>(route) { state, viewModel -> DriverScreens.OfferSheet(state, viewModel) }
            9 -> RouteScreen<notification.NotificationSectionMessageScreenEffects, notification.NotificationSectionMessageScreenViewState>(route) { state, viewModel -> DriverScreens.EventsSection(state, viewModel) }
            10 -> RouteScreen<app.notificationcenter.NotificationCenterScreenState, app.notificationcenter.NotificationCenterViewState>(route) { state, viewModel -> DriverScreens.TitledScreen(state, viewModel) }
            13 -> RouteScreen<SupportChatViewModel, SupportChatViewState>(route) { state, viewModel -> BidScreens.SupportChatContent(state, viewModel) }
            14 -> RouteScreen<SupportScreenViewModel, SupportTicketViewState>(route) { state, viewModel -> BidScreens.showBidsSection(state, viewModel) }
            16 -> RouteScreen<FuelCardsViewModel, FuelCardsViewState>(route) { state, viewModel -> DriverScreens.FuelCardsScreen(state, viewModel) }
            else -> throw IllegalStateException("ScreenHost kind $screenId is not in the build")
        }
    }
}
