package app.lorrotra

import app.core.coroutines.ViewState
import app.items.DisplayMode
import app.photo3.PackageItemViewState as LogisticObjectsSecondUi
import app.label.ActionType2 as CommonText
import app.locale2.TextTranslations

data class LorroTraViewState(
  val shipmentId: String? = null,
  val routeId: String? = null,
  val packagesItems: List<LogisticObjectsSecondUi> = emptyList(),
  val listState: DisplayMode = DisplayMode.LOADING,
  val buttonTitle: TextTranslations = CommonText.Empty,
  val isFinishButtonLoading: Boolean = false,
  val isFinishButtonEnabled: Boolean = false,
  val isProblemsButtonVisible: Boolean = false,
  val isFirstUnloading: Boolean = true,
  val topBarTitle: TextTranslations = CommonText.Empty,
  val isVisibleBackButton: Boolean = true,
) : ViewState {
  companion object {
    val DEFAULT_STATE = LorroTraViewState(
      shipmentId = "shipmentId",
      routeId = "routeId",
      packagesItems = listOf(),
      listState = DisplayMode.DISPLAY,
    )
  }
}
