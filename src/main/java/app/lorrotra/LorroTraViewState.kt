/*
 * Holds what the package list screen shows: the rows, the list mode, and the bottom buttons' title
 * and flags. The defaults describe a loading list with a disabled, untitled finish button.
 */
package app.lorrotra

import app.core.coroutines.ViewState
import app.items.DisplayMode
import app.photo3.PackageItemViewState
import app.label.ActionType2
import app.locale2.TextTranslations

data class LorroTraViewState(
  val shipmentId: String? = null,
  val routeId: String? = null,
  val packagesItems: List<PackageItemViewState> = emptyList(),
  val listState: DisplayMode = DisplayMode.LOADING,
  val buttonTitle: TextTranslations = ActionType2.Empty,
  val isFinishButtonLoading: Boolean = false,
  val isFinishButtonEnabled: Boolean = false,
  val isProblemsButtonVisible: Boolean = false,
  val isFirstUnloading: Boolean = true,
  val topBarTitle: TextTranslations = ActionType2.Empty,
  val isVisibleBackButton: Boolean = true,
) : ViewState {
  companion object {
    /**
     * A filled-in state in display mode, with fixed ids and no rows.
     */
    val DEFAULT_STATE = LorroTraViewState(
      shipmentId = "shipmentId",
      routeId = "routeId",
      packagesItems = listOf(),
      listState = DisplayMode.DISPLAY,
    )
  }
}
