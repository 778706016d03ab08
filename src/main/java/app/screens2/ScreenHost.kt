package app.screens2

import androidx.compose.runtime.Composable
import app.chat.SupportChatViewModel
import app.chat.SupportChatViewState
import app.chat.support.CreateSupportMessageProcessor
import app.chat.support.CreateSupportMessageViewState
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
 * Kinds 0 (the taken transport request's timer), 1 (a transport request), 2 (the commercial request's documents), 4 (the rating of a support ticket), 5 (a new support ticket), 6 (the
 * support form), 7 (the news), 8 (the notification section), 9 (one notification message), 10 (the notification centre),
 * 3 (the route's gas stations), 11 (the FNS notices), 12 (the GardaRen step), 13 (the support chat), 15 (the pre-chat message), 14 (the support tickets), 16 (the fuel cards), 17 (the self-employed data), 18 (the job offers), 19 (the new offers), 20 (a new offer), 21 (a job offer), 22 (the partnerships), 23 (the carrier), 24 (a partnership), 25 (the form of activity), 26 (the profile), 27 (the VAT change), 28 (the
 * log) and the fallback (the bank details) are here.
 */
class ScreenHost(val screenId: Int) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(route: Any) {
        when (screenId) {
            0 -> RouteScreen<app.route4.TimerTransportRequestViewModel, app.route4.TimerTransportRequestViewState>(route) { state, viewModel -> DriverScreens.TimerTransportRequestScreen(state, viewModel) }
            4 -> RouteScreen<RateSupportViewModel, SupportRatingViewState>(route) { state, viewModel -> BidScreens.showTicketReplyForm(state, viewModel) }
            5 -> RouteScreen<CreateTicketViewModel, CreateTicketViewState>(route) { state, viewModel -> BidScreens.TicketFormScreen(state, viewModel) }
            6 -> RouteScreen<app.feedback.FeedbackViewModel, app.feedback.FeedbackViewState>(route) { state, viewModel -> DriverScreens.SupportFormContent(state, viewModel) }
            // The news feed's view model is a raw Java BaseViewModel whose state holds nothing.
            7 -> RouteScreen<app.newsfeed.NewsFeedScreenStore, app.core.coroutines.ViewState>(route) { _, viewModel -> DriverScreens.NewsFeedScreen(viewModel) }
            8 -> RouteScreen<app.newsfeed.NotificationEventsEffects, app.newsfeed.NotificationSectionViewState>(route) { state, viewModel -> DriverScreens.OfferSheet(state, viewModel) }
            9 -> RouteScreen<notification.NotificationSectionMessageScreenEffects, notification.NotificationSectionMessageScreenViewState>(route) { state, viewModel -> DriverScreens.EventsSection(state, viewModel) }
            10 -> RouteScreen<app.notificationcenter.NotificationCenterScreenState, app.notificationcenter.NotificationCenterViewState>(route) { state, viewModel -> DriverScreens.TitledScreen(state, viewModel) }
            11 -> RouteScreen<app.notices.NotificationHandler, app.notices.FnsNoticesViewState>(route) { state, viewModel -> DriverScreens.NotificationsScreen(state, viewModel) }
            13 -> RouteScreen<SupportChatViewModel, SupportChatViewState>(route) { state, viewModel -> BidScreens.SupportChatContent(state, viewModel) }
            14 -> RouteScreen<SupportScreenViewModel, SupportTicketViewState>(route) { state, viewModel -> BidScreens.showBidsSection(state, viewModel) }
            15 -> RouteScreen<CreateSupportMessageProcessor, CreateSupportMessageViewState>(route) { state, viewModel -> DriverScreens.showBanner(state, viewModel) }
            16 -> RouteScreen<FuelCardsViewModel, FuelCardsViewState>(route) { state, viewModel -> DriverScreens.FuelCardsScreen(state, viewModel) }
            // The self-employed data's state is a Java BaseViewModel's raw state, cast as ScreenHost.2 casts it.
            17 -> RouteScreen<app.partnership.SelfEmployedDataScreenState, app.core.coroutines.ViewState>(route) { state, viewModel -> BidScreens.TitleSection(state as app.partnership.SelfEmployedDataViewState, viewModel) }
            // The profile (ScreenHost.2's profileContent; its body DeliveryScreens.ProfileScreen: DriverScreens).
            26 -> RouteScreen<app.profile3.ProfileScreenViewModel, app.profile3.ProfileViewState>(route) { state, viewModel -> DriverScreens.ProfileScreen(state, viewModel) }
            // The log (ScreenHost.2's logContent: LogViewModel and LogScreen stand in no file; the
            // built forms are LogScreenSideEffects and DriverScreens.LogScreen).
            28 -> RouteScreen<app.logs.LogScreenSideEffects, app.logs.LogViewState>(route) { state, viewModel -> DriverScreens.LogScreen(state, viewModel) }
            // The driver's carrier (ScreenHost.2's supplierContent; its state is CreateSupplierState, which the piece names SupplierViewState).
            23 -> RouteScreen<app.offer.model.SupplierScreenViewModel, app.offer.model.CreateSupplierState>(route) { state, viewModel -> BidScreens.SupplierScreen(state, viewModel) }
            // The commercial request's documents (ScreenHost.2 kind 2; its body AppSupportUtils.CommercialRequestContent
            // stands in no file, the built body is DriverScreens.QuateVelScreen).
            2 -> RouteScreen<app.quatevel.QuateVelViewModel, app.quatevel.QuateVelViewState>(route) { state, viewModel -> DriverScreens.QuateVelScreen(state, viewModel) }
            // The form of activity (ScreenHost.2's formOfActivityContent: FormOfActivityViewModel stands in no file; the built
            // one is app.activity.Course, a Java BaseViewModel whose state is cast as the piece casts it).
            25 -> RouteScreen<app.activity.Course, app.core.coroutines.ViewState>(route) { state, viewModel -> DriverScreens.FormOfActivityScreen(state as app.activity.FormOfActivityViewState, viewModel) }
            // The VAT change (ScreenHost.2's changeVatContent: bridevia.ChangeVatViewModel stands in no file; the built one,
            // Koin's ServiceFactory kind 18, is vat.ChangeVatViewModel).
            27 -> RouteScreen<vat.ChangeVatViewModel, bridevia.ChangeVatViewState>(route) { state, viewModel -> DriverScreens.ChangeVatScreen(state, viewModel) }
            // The new offers (ScreenHost.2's newOffersContent: app.newoffers.NewOffersViewModel and app.screens.NewOffersScreen
            // stand in no file; the built ones, Koin's ServiceFactory kind 10, are MessageUseCase and DriverScreens.NewOffersScreen).
            19 -> RouteScreen<app.message.model.MessageUseCase, app.message.model.NewOffersViewState>(route) { state, viewModel -> DriverScreens.NewOffersScreen(state, viewModel) }
            // The job offers (ScreenHost.2's jobOffersContent; its view model and body are written, guess).
            18 -> RouteScreen<app.joboffers.JobOffersViewModel, app.joboffers.JobOffersViewState>(route) { state, viewModel -> app.screens.JobOffersScreen(state, viewModel) }
            // A new offer (ScreenHost.2's viewNewOfferContent).
            20 -> RouteScreen<app.offer.ViewNewOfferViewModel, app.offer2.ViewNewOfferViewState>(route) { state, viewModel -> app.screens.OfferScreens.ViewNewOfferScreen(state, viewModel) }
            // A job offer (ScreenHost.2's jobOfferContent).
            21 -> RouteScreen<app.ble.tasks.JobOfferViewModel, app.ble.tasks.JobOfferViewState>(route) { state, viewModel -> app.screens.OfferScreens.JobOfferScreen(state, viewModel) }
            // The partnerships (ScreenHost.2's partnershipsContent).
            22 -> RouteScreen<partnerships.PartnershipsViewModel, partnerships.PartnershipsViewState>(route) { state, viewModel -> app.screens.PartnershipsScreen(state, viewModel) }
            // A partnership (ScreenHost.2's partnershipDetailContent; its view model, partnership.detail's there,
            // is partnershipdetail.PartnershipDetailViewModel, Koin's ServiceFactory kind 1).
            24 -> RouteScreen<partnershipdetail.PartnershipDetailViewModel, partnership.detail.PartnershipDetailViewState>(route) { state, viewModel -> app.screens.PartnershipDetailScreen(state, viewModel) }
            // The route's gas stations (ScreenHost.2 kind 3: RouteGasStationsViewModel stands in no file; the built
            // one, Koin's DependencyFactory2 kind 24, is zentador.selection.SelectionViewModel).
            3 -> RouteScreen<zentador.selection.SelectionViewModel, zentador.selection.RouteGasStationsViewState>(route) { state, viewModel -> app.ui7.DeliveryScreens.RouteGasStationsScreen(state, viewModel) }
            // The GardaRen step (ScreenHost.2 kind 12).
            12 -> RouteScreen<gardaren.GardaRenViewModel, gardaren.GardaRenViewState>(route) { state, viewModel -> app.ui7.DeliveryScreens.showOptionsSheet(state, viewModel) }
            // A transport request (ScreenHost.2 kind 1; its body AppUtils.TransportRequestRow: AppUtils is Java, the
            // body stands in AppSupportUtils).
            1 -> RouteScreen<app.transport.TransportRequestViewModel, app.transport.TransportRequestViewState>(route) { state, viewModel -> app.support.AppSupportUtils.TransportRequestRow(state, viewModel) }
            // Any other kind shows the bank details (ScreenHost.2's fallback; its body
            // DriverScreens.BankAccountForm stands in no file: DriverScreens.BankDetailsContent).
            else -> RouteScreen<bank.details.BankDetailsViewModel, bank.details.BankDetailsViewState>(route) { state, viewModel -> DriverScreens.BankDetailsContent(state, viewModel) }
        }
    }
}
