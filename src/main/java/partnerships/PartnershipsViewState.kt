/*
 * Immutable partnerships screen state: visible rows, list display mode, selected tab, active-task
 * flag and three isOpen flags copied by PartnershipsStateBuilder.
 */
package partnerships

import app.core.coroutines.ViewState
import app.items.DisplayMode

data class PartnershipsViewState(
    val partnerships: List<PartnershipItemView>,
    val listState: DisplayMode,
    val selectedTab: PartnershipTab,
    val hasActiveTask: Boolean,
    val isOpenCompleteTaskBS: Boolean,
    val isOpenHowPaymentWorkBS: Boolean,
    val isOpenHowToChooseBS: Boolean
) : ViewState
