/*
 * View state for a vehicle-pass screen holding the content state, the selected tab, and lists of
 * active and of expired-or-unregistered passes.
 */
package app.fleet.passes

import app.core.coroutines.ViewState
import app.domain.VehiclePassStatus
import app.fleet.FleetPassItemViewState
import app.locale2.Translations
import titles.TabTitle

data class InternalWelneRexViewState(
  val screenState: ContentState,
  val selectedTab: TabType,
  val activePasses: List<FleetPassItemViewState>,
  val expiredOrNotRegisterPasses: List<FleetPassItemViewState>,
) : ViewState {
  // Placeholder items shown while the passes are loading
  val loadingPasses: List<FleetPassItemViewState>
  init {
    // Rebuilt with every instance as four items with ids 0 to 3. As a body property, it is left
    // out of equals, hashCode and copy.
    loadingPasses = List(4) { i ->
      FleetPassItemViewState(
        i,
        Translations.translate(TabTitle.DataLoading),
        VehiclePassStatus.ACTIVE,
        "01.01.2001"
      )
    }
  }
}
