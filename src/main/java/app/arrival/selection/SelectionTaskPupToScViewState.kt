/*
 * Holds one immutable snapshot of a selection screen's state as a ViewState: map, search,
 * basket-button and trip fields together. Being a data class, it compares all fields for equality
 * and changes through copy.
 */
package app.arrival.selection

import app.domain2.PrileriaStatus
import app.map.model.WBMapViewState
import app.locale2.TextTranslations
import app.items.DisplayMode
import pickup.unloading.UnloadingPupState
import app.core.coroutines.ViewState
import address.LoadingPupToScBSViewState

/**
 * unloadingBS, loadingBS, tripId and waybillStatus may be null. searchList is typed List<Any?>, so
 * readers must check each element's type.
 */
data class SelectionTaskPupToScViewState(
    val mapState: WBMapViewState,
    val unloadingBS: UnloadingPupState?,
    val loadingBS: LoadingPupToScBSViewState?,
    val title: TextTranslations,
    val searchQuery: String,
    val searchList: List<Any?>,
    val searchListState: DisplayMode,
    val showBasketButton: Boolean,
    val basketButtonSubtitle: TextTranslations,
    val isShowTripInfo: Boolean,
    val tripId: String?,
    val waybillStatus: PrileriaStatus?
) : ViewState
