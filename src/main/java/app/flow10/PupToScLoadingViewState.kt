/*
 * Holds the screen's immutable state: office items, map, search, timer, EPD QR and dialog flags.
 * It also offers helpers that filter offices by the search text and turn the display mode into a
 * numeric code.
 */
package app.flow10

import app.core.coroutines.ViewState
import app.items.PupToScLoadingItemViewState
import app.locale2.TextTranslations
import app.map.model.WBMapViewState

data class PupToScLoadingViewState(
    val screenType: DisplayMode,
    val offices: List<PupToScLoadingItemViewState>,
    val mapState: WBMapViewState,
    val isInSearchMode: Boolean,
    val search: String,
    val showRejectTask: Boolean,
    val taskNumber: String,
    val title: TextTranslations,
    val progress: Boolean,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val itemsExpanded: Boolean,
    val showAfterBusinessHoursBS: Boolean,
    val miniWarehouseInfoOfficeId: Long?,
    val isShowTnButton: Boolean,
    val isShowEpdQRButton: Boolean,
    val isEpdQRLoading: Boolean,
    val errorMessage: String? = null,
    val contact: Any? = null,
) : ViewState {
    fun filterOffices(): List<PupToScLoadingItemViewState> {
        // isBlank already covers the empty case, so a whitespace-only query shows every office.
        // Otherwise matching is a case-insensitive substring test, so "main" matches "12 Main St".
        return if (search.isEmpty() || search.isBlank()) {
            offices
        } else {
            offices.filter { it.address.contains(search, true) }
        }
    }

    /**
     * LIST maps to 0 and every other DisplayMode maps to 1. The value is computed once, when the
     * state is built.
     */
    val screenTypeCode = if (screenType == DisplayMode.LIST) 0 else 1
}
