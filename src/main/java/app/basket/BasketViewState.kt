/*
 * Immutable ViewState snapshot of the basket screen. It holds warehouse and pickup-point texts,
 * offices and routes with their totals, the task type, an optional bottom sheet, and the
 * verification, progress, loading and button-visibility flags the screen renders from.
 */
package app.basket

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo
import app.locale2.TextTranslations
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.network.entities2.FullOffice

data class BasketViewState(
    val isProgressScreen: Boolean,

    val titleWarehouse: TextTranslations,
    val subtitleWarehouse: TextTranslations,

    val warehouse: WarehouseItem?,
    val gate: String,
    val userTotalBoxes: TextTranslations?,

    val titlePoints: TextTranslations,
    val subtitlePoints: DeliveryInfo,

    val offices: List<FullOffice>,
    val routes: List<WarehouseItem>,
    val userTotalPickUpPoints: Int,
    val taskType: TaskType,
    val totalReward: TextTranslations,
    val basketBottomSheet: BasketBottomSheet?,
    val routesId: List<String>,
    val isVerified: Boolean,
    val isProgressBottomSheet: Boolean,
    val showAcceptButton: Boolean,
    val isLoadingGetToWorkButton: Boolean,
    val isNewOffersEnable: Boolean
) : ViewState
