/*
 * Holds immutable display state for a partner warehouse: distance, address, contacts, item count,
 * type, an optional header and schedule, plus flags for loading and which buttons show.
 */
package partner.warehouse

import app.core.coroutines.ViewState
import app.background.WarehouseScheduleUi
import app.delivery.ContactDetails
import app.delivery6.DisplayState
import app.locale2.TextTranslations

data class PartnerWarehouseBSViewState(
    val distance: Long?,
    val address: String,
    val contacts: ContactDetails,
    val items: Int,
    val type: DisplayState,
    val isLoading: Boolean,
    val isContinue: Boolean,
    val showBottomButtons: Boolean,
    val isHasReturn: Boolean,
    val unloadingHeader: TextTranslations?,
    val scheduleUi: WarehouseScheduleUi?,
    val showTopButton: Boolean,
    val isShowCallButton: Boolean,
): ViewState
