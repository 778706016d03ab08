/*
 * Immutable view state for an auto-return screen, bundling status text and color, address,
 * nullable distance, item count, the primary request with its button flags, and an untyped list of
 * delivery items.
 */
package app.address

import app.core.coroutines.ViewState
import app.delivery2.ViewMode
import app.delivery6.AssistanceRequest
import app.locale2.TextTranslations
import app.map.model.MarkerColor

data class AutoReturnViewState(
    val statusText: TextTranslations,
    val statusColor: MarkerColor,
    val address: String,
    val distance: Long?,
    val items: Int,
    val primaryAction: AssistanceRequest,
    val isPrimaryDisabled: Boolean,
    val isLoadingBottomButton: Boolean,
    val showBottomButtons: Boolean,
    val leftButtonMode: ViewMode,
    val deliveryItems: ArrayList<Any>,
) : ViewState
