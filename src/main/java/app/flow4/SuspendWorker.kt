package app.flow4

import app.faq.FaqScreen
import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.AuthScreen
import app.navigation3.CreatingProfileScreen
import app.navigation3.FeedbackScreen
import app.navigation3.FillingMissingDataScreen
import app.navigation3.OnboardingScreen
import app.navigation3.PupToScLoadingScreen
import app.navigation3.PupToScUnloadingBrivoDexScreen
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScreen
import app.navigation3.ScToPupLoadingBrivoDexScreen
import app.navigation3.ScToPupLoadingReserveScreen
import app.navigation3.ScToPupLoadingScreen
import app.navigation3.ScToPupToScUnloadingBrivoDexScreen
import app.navigation3.ScToPupToScUnloadingReserveScreen
import app.navigation3.ScToPupUnloadingScreen
import app.navigation3.ScToPupWaitDepartureScreen
import app.navigation3.ScToScLoadingBrivoDexScreen
import app.navigation3.ScToScLoadingReserveScreen
import app.navigation3.ScToScLoadingScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingReserveScreen
import app.navigation3.ScToScUnloadingScreen
import app.navigation3.ScToScUnloadingStaffScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SupportTicketsScreen
import app.navigation3.SelectionTaskStaffScreen
import app.model3.TabType
import app.navigation3.MainTab
import app.navigation3.SplashScreen
import app.quatalio.flow.RegistrationStep
import app.welnovan.Auth
import app.welnovan.Faq
import app.welnovan.Feedback
import app.welnovan.Support
import app.welnovan.NotificationCenter
import app.quatalio.flow.CreateSupportMessage
import app.quatalio.flow.NotificationCenterSteps
import app.navigation3.CreateTicketScreen
import app.welnovan.FlowStep
import app.welnovan.PupToScLoading
import app.welnovan.PupToScUnloading
import app.welnovan.PupToScUnloadingBrivoDex
import app.welnovan.PupToScUnloadingReserve
import app.welnovan.Registration
import app.welnovan.ReserveGateProblemScreenObject
import app.welnovan.ReserveRequestScreen as ReserveRequestStep
import app.brivodex.routes.ReserveRequestScreen
import app.brivodex.routes.ReserveGateProblemScreen
import app.welnovan.ScToPupLoading
import app.welnovan.ScToPupLoadingBrivoDex
import app.welnovan.ScToPupLoadingReserve
import app.welnovan.ScToPupToScUnloadingBrivoDex
import app.welnovan.ScToPupToScUnloadingReserve
import app.welnovan.ScToPupUnloading
import app.welnovan.ScToPupWaitDeparture
import app.welnovan.ScToScLoadingBrivoDexObject
import app.welnovan.ScToScLoadingObject
import app.welnovan.ScToScLoadingReserve
import app.welnovan.ScToScLoadingStaff
import app.welnovan.ScToScUnloading
import app.welnovan.ScToScUnloadingBrivoDex
import app.welnovan.ScToScUnloadingReserve
import app.welnovan.ScToScUnloadingStaff
import app.welnovan.SelectionTask
import app.welnovan.SelectionTaskStaff
import app.welnovan.Splash
import app.welnovan.SingPersonalData
import app.welnovan.SingOffer
import app.quatalio.flow.OfferType
import app.navigation3.FentaRiaScreen
import app.navigation3.PersonalDataSignScreen
import app.welnovan.CourierTask
import app.quatalio.flow.CourierTaskSteps
import app.quatalio.flow.ScanClientIssue
import app.quatalio.flow.ScanUnloadingWarehouse
import app.caldarel.ScanLoadingScreen
import app.caldarel.ScanUnloadingClientScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.caldarel.ZenbeTecClientScreen

/**
 * Suspend bodies chosen by [kind]. Kind 9 is the navigator's effect dispatcher: a flow step
 * becomes navigation to the first screen of its flow, which carries the step's values. Auth,
 * Splash, registration, the personal-data consent, the offer, the task selection and the steps of the driver's task (queue, reserve,
 * loading, road, unloading) start over on that screen, so every back stack is dropped first;
 * other steps (a gate problem among them) open on top.
 */
class SuspendWorker(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (Navigator, FlowStep) -> Unit {

    override suspend fun invoke(navigator: Navigator, step: FlowStep) {
        when (kind) {
            9 -> when (step) {
                is Auth -> navigator.replaceStacks(arrayOf(AuthScreen), null)
                is Splash -> navigator.replaceStacks(arrayOf(SplashScreen(step.deepLink)), null)
                is Feedback -> navigator.navigate(FeedbackScreen(step.isAuthorized))
                is Faq -> navigator.navigate(FaqScreen(step.isAuthorized))
                // The support sheet's main button (the user with support tickets): the tickets list.
                is Support -> navigator.navigate(SupportTicketsScreen.INSTANCE)
                // The support buttons of the courier's screens: the tickets list, or a new ticket about the task's point.
                is NotificationCenter -> when (val center = step.step) {
                    is CreateSupportMessage -> navigator.navigate(CreateTicketScreen(center.category))
                    NotificationCenterSteps.Support -> navigator.navigate(SupportTicketsScreen.INSTANCE)
                    else -> navigator.replaceStacks(arrayOf(firstScreen(step)), null)
                }
                // A screen of the profile by its topic (the task selection's personal data, the personal data's bank details).
                is app.welnovan.Profile -> navigator.navigate(when (step.step) {
                    app.quatalio.flow.HelpTopic.PersonalData -> app.navigation3.PersonalDataScreen
                    app.quatalio.flow.HelpTopic.BankDetails -> app.navigation3.BankDetailsScreen
                    app.quatalio.flow.HelpTopic.Log -> app.navigation3.LogScreen
                    app.quatalio.flow.HelpTopic.NewOffers -> app.navigation3.NewOffersScreen
                    app.quatalio.flow.HelpTopic.FNS -> app.navigation3.FnsNoticesScreen.INSTANCE
                })
                // The EPD documents' QR codes, once stored (EpdDocumentSyncer, EpdQrLastMileUseCase): the QR viewer on top.
                is app.welnovan.QRViewerScreen -> navigator.navigate(app.navigation.screens.QRViewerScreen(step.fileNames, step.title, step.subtitle))
                // The commercial request's documents sent by a driver on a waybill (QuateVelViewModel) and the
                // staff driver's finished SC-to-SC unloading: the trip's completion on top, with no way back
                // (the step's isCanNavigateBack is always false).
                is app.welnovan.Odometer -> navigator.navigate(odometer.OdometerScreen(false, step.isCommercialRequest))
                // The second-tier partner's dialog "View the waybill" (PartnerSyncContext, EndpointSuspendLambda
                // kind 10) sends the view action: the driver's waybill, on top. The create action (the
                // departure and arrival selections') opens the waybill creation, the route its view model takes.
                is app.welnovan.Waybill -> when (val action = step.step) {
                    is app.quatalio.flow.ViewAction -> navigator.navigate(app.navigation.screens.ViewWaybillScreen(false))
                    is app.quatalio.flow.CreateAction -> navigator.navigate(app.navigation.screens.AppRouter(action.isScreenOpenFromTask))
                    else -> throw IllegalStateException("No route for flow step $step")
                }
                // The balance flow's employee step (from the task selection, a driver who is not staff) and
                // the closed trip's "Reopen the waybill" (the reopen step carries no way sheet id): the
                // Balance tab with the supplier's balance, as the bottom bar opens it, whose reopenable
                // way sheets have their Reopen (ReopenTaskScreen). Nothing sends the staff step.
                is app.welnovan.Balance -> when (step.step) {
                    app.quatalio.flow.BalanceEmployee, app.quatalio.flow.ReopenPrileRia -> navigator.switchTo(app.navigation3.SupplierBalanceScreen, MainTab.BALANCE)
                    else -> throw IllegalStateException("No route for flow step $step")
                }
                // A document's verification status change on the personal data: a dialog with the status, the
                // reviewer's comment and the button that runs its action.
                is app.personaldata.ShowPersonalDataVerificationStatusChangeNotification -> step.info.let { info ->
                    app.ui.common2.UiHelper.postLocationDisabledDialog(
                        title = app.locale2.SingleTextTranslations(info.title),
                        subtitle = info.message?.let { app.locale2.SingleTextTranslations(it) },
                        confirmText = app.locale2.SingleTextTranslations(info.actionMessage),
                        onConfirm = { info.action() },
                        tag = null,
                    )
                }
                // A gate problem opens over the reservation or queue it interrupts; its screen goes back to it (popBackStack).
                is ReserveGateProblemScreenObject -> navigator.navigate(ReserveGateProblemScreen.INSTANCE)
                // The task selection opens with no task of the driver's (a reject, a trip's end, the start): location tracking ends.
                is SelectionTask -> {
                    app.tordatro.FgsController.stopGpsService(org.koin.core.context.GlobalContext.get().get<android.content.Context>())
                    navigator.replaceStacks(arrayOf(firstScreen(step)), null)
                }
                else -> navigator.replaceStacks(arrayOf(firstScreen(step)), null)
            }
            else -> throw IllegalStateException("SuspendWorker kind $kind is not in the build")
        }
    }

    /** The screen a registration step, the task selection or a step of the driver's task opens on. */
    private fun firstScreen(step: FlowStep): Destination = when (step) {
        is Registration -> when (step.step) {
            RegistrationStep.ON_BOARDING -> OnboardingScreen.INSTANCE
            RegistrationStep.CREATING_PROFILE -> CreatingProfileScreen.INSTANCE
            RegistrationStep.FILLING_PROFILE -> FillingMissingDataScreen.INSTANCE
            else -> throw IllegalStateException("No route for flow step $step")
        }
        is SingPersonalData -> PersonalDataSignScreen.INSTANCE
        is SingOffer -> when (step.step) {
            OfferType.SIGN_OFFER -> FentaRiaScreen
            // The start's step for a user whose offer is unsigned (SubscriptionRouter, userStatus.digital).
            OfferType.PREVIEW_OFFER -> app.navigation3.OfferPreviewScreen
            else -> throw IllegalStateException("No route for flow step $step")
        }
        is SelectionTask -> SelectionTaskTypeScreen(step.snackBarType, step.dialogType)
        is SelectionTaskStaff -> SelectionTaskStaffScreen(TabType.valueOf(step.step.name), step.snackBarType)
        is app.welnovan.TimerTransportRequest -> app.navigation3.TimerTransportRequestScreen.INSTANCE
        is app.welnovan.QuateVelStaff -> app.navigation3.QuateVelScreen(step.transportRequestId)
        is ScToScLoadingObject -> ScToScLoadingScreen.INSTANCE
        is ScToScLoadingBrivoDexObject -> ScToScLoadingBrivoDexScreen
        is ScToScLoadingReserve -> ScToScLoadingReserveScreen(step.timeLeft)
        is ScToScLoadingStaff -> ScToScLoadingStaffScreen(step.prileRiaId, step.routeId)
        is ScToScUnloading -> ScToScUnloadingScreen
        is ScToScUnloadingBrivoDex -> ScToScUnloadingBrivoDexScreen(step.reserveScId)
        is ScToScUnloadingReserve -> ScToScUnloadingReserveScreen(step.timeLeft, step.reserveScId)
        is ScToScUnloadingStaff -> ScToScUnloadingStaffScreen
        is ScToPupLoading -> ScToPupLoadingScreen
        is ScToPupLoadingBrivoDex -> ScToPupLoadingBrivoDexScreen.INSTANCE
        is ScToPupLoadingReserve -> ScToPupLoadingReserveScreen(step.timeLeft)
        is ScToPupWaitDeparture -> ScToPupWaitDepartureScreen
        is ScToPupUnloading -> ScToPupUnloadingScreen
        is ScToPupToScUnloadingBrivoDex -> ScToPupToScUnloadingBrivoDexScreen.INSTANCE
        is ScToPupToScUnloadingReserve -> ScToPupToScUnloadingReserveScreen(step.timeLeft)
        is PupToScLoading -> PupToScLoadingScreen.INSTANCE
        is PupToScUnloading -> PupToScUnloadingScreen.INSTANCE
        is PupToScUnloadingBrivoDex -> PupToScUnloadingBrivoDexScreen.INSTANCE
        is PupToScUnloadingReserve -> PupToScUnloadingReserveScreen(step.timeLeft)
        is ReserveRequestStep -> ReserveRequestScreen(step.timeLeft)
        is app.welnovan.ReserveScreen -> app.brivodex.routes.ReserveScreen(step.timeLeft)
        // The seller's task once started (SellerTaskAcceptViewModel): the loading at the seller.
        is app.welnovan.RalraLinLoading -> app.ralraLin.RalraLinLoadingScreen(step.shipmentId)
        // Its loading ended (SellerLoadingViewModel): the unloading at the sorting centre.
        is app.welnovan.RalraLinUnloading -> app.ralraLin.RalraLinUnloadingScreen(step.shipmentId)
        // A step of the courier's task opens its screen: the route point's scan or QR, or the route's map.
        is CourierTask -> when (val courier = step.step) {
            is CourierTaskSteps.ScanLoadingWarehouse -> ScanLoadingScreen(courier.warehouseId)
            is ScanUnloadingWarehouse -> ScanUnloadingWarehouseScreen(courier.warehouseId)
            is ScanClientIssue -> ScanUnloadingClientScreen(courier.clientAddressId)
            is CourierTaskSteps.ZenbeTecClient -> ZenbeTecClientScreen(courier.clientAddressId)
            is app.quatalio.flow.ClientIssue -> app.caldarel.GalriVioScreen(courier.clientAddressId)
            CourierTaskSteps.MultiUnloading -> app.caldarel.MultiUnloadingMapScreen.INSTANCE
            is app.quatalio.flow.QRScanLoadingWarehouse -> app.caldarel.WarehouseDynamicQRScreen(courier.warehouseId, courier.step)
            else -> throw IllegalStateException("No route for flow step $step")
        }
        else -> throw IllegalStateException("No route for flow step $step")
    }
}
