package app.soltarex

import app.caldarel.InstructionsScreen
import app.caldarel.ScanLoadingScreen
import app.caldarel.ScanUnloadingClientScreen
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery6.InstructionsButtonDecision
import app.delivery6.ScanMode
import app.delivery6.SoltaRexContent
import app.jallavik.AnalyticsTracker
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.returns3.InstructionType
import settings.SettingsStore

/**
 * The instructions shown before a scan: the sale instructions before the client's scan, the
 * loading instructions (which the seller's loading status opens) before the loading scan. The
 * button replaces the instructions with that scan.
 */
class SoltaRexScreenModel(
    private val args: InstructionsScreen,
    private val navigator: Navigator,
    private val analyticsTracker: AnalyticsTracker,
    private val settingsStore: SettingsStore,
    private val storeRepository: StoreRepository,
) : BaseViewModel<SoltaRexViewState>(
    SoltaRexViewState(contentOf(args.instructionsType)),
    "SoltaRexScreenStateKey",
) {

    override suspend fun handleEvent(event: UiAction) {
        if (event !is InstructionsEvent) return
        val decision = decide(args.instructionsType)
        if (decision.shouldLogSellerClick) {
            analyticsTracker.trackEvent(SellerInstructionsClick)
        }
        val next = when (decision.nextStep) {
            ScanMode.ScanLoading -> ScanLoadingScreen(args.routePointId)
            ScanMode.ScanUnloadingClient -> ScanUnloadingClientScreen(args.routePointId)
        }
        navigator.navigate(next, LaunchMode.REPLACE)
    }

    companion object {
        /** The texts of each kind of instructions. */
        fun contentOf(type: InstructionType): SoltaRexContent = when (type) {
            InstructionType.SALE_INSTRUCTIONS ->
                SoltaRexContent(SoltaRexTexts.SaleTitle, SoltaRexTexts.SaleDescription, SoltaRexTexts.ScanButton)
            InstructionType.LOADING_INSTRUCTIONS ->
                SoltaRexContent(SoltaRexTexts.LoadingTitle, SoltaRexTexts.LoadingDescription, SoltaRexTexts.ScanButton)
        }

        /** The scan the button opens, and whether the tap is the seller's (logged). */
        fun decide(type: InstructionType): InstructionsButtonDecision = when (type) {
            InstructionType.SALE_INSTRUCTIONS -> InstructionsButtonDecision(ScanMode.ScanUnloadingClient, false)
            InstructionType.LOADING_INSTRUCTIONS -> InstructionsButtonDecision(ScanMode.ScanLoading, true)
        }
    }
}
