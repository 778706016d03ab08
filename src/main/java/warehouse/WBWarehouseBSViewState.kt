/*
 * Immutable view state holding a warehouse's name, distance and address, item count, display type,
 * button and return flags, and an optional unloading header.
 */
package warehouse

import app.locale2.TextTranslations
import app.delivery6.DisplayState
import app.core.coroutines.ViewState

data class WBWarehouseBSViewState(
    val name: String?,
    val distance: Long?,
    val address: String,
    val items: Int,
    val type: DisplayState,
    val isButtonLoading: Boolean,
    val isContinue: Boolean,
    val showBottomButtons: Boolean,
    val isHasReturn: Boolean,
    val unloadingHeader: TextTranslations?,
) : ViewState
