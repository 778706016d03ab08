/*
 * Holds the immutable state of the packages screen as one data class implementing ViewState; since
 * every field is a val, any change needs a copy. The defaults describe a screen that is still
 * loading, with no shipment, route or items, the problems button shown, the finish button disabled
 * and an empty bottom text.
 */
package app.packages

import app.label.ActionType2 as ActionType
import app.locale2.TextTranslations
import app.photo3.PackageItemViewState
import app.error2.DoneScreenState as ContentScreenState
import app.error2.PendingScreenState as LoadingScreenState
import app.error2.ScreenState
import app.core.coroutines.ViewState

data class PackagesViewState(
    val screenState: ScreenState = LoadingScreenState,
    val shipmentId: String? = null,
    val routeId: String? = null,
    val items: List<PackageItemViewState> = emptyList(),
    val isLoadingStep: Boolean = false,
    val isUnloadingStep: Boolean = false,
    val isFinishButtonLoading: Boolean = false,
    val isFinishButtonEnabled: Boolean = false,
    val isProblemsButtonVisible: Boolean = true,
    val isAbsentSelectionMode: Boolean = false,
    val selectedAbsentPackageId: String? = null,
    val isAbsentPackageSending: Boolean = false,
    val bottomButtonText: TextTranslations = ActionType.Empty,
    val isDynamicQrButtonVisible: Boolean = false,
    val isAbsentSubmitLoading: Boolean = false
) : ViewState {
    companion object {
        /**
         * Sample state: the inclusive range 0..14 yields 15 items, with ids "0" through "14",
         * shown on the content screen together with fixed shipment and route ids.
         */
        val PackagesStateMock = PackagesViewState(
            items = (0..14).map {
                PackageItemViewState.DEFAULT.copy(id = it.toString())
            },
            screenState = ContentScreenState,
            shipmentId = "shipmentId",
            routeId = "routeId"
        )
    }
}
