/*
 * Two extension functions turn raw inputs into screen state. applyReserveState builds the reserve
 * screen state from a task or, when there is no task, from the delivery alone. confirmSale groups
 * shipment packages by group code, falling back to id. It clears selections whose package is gone,
 * decides whether confirmation is allowed, may show a confirmation sheet, and then updates the
 * issuance state.
 */
package app.reserve2

import app.checkout.model.DeliveryInfo
import app.galrivio.GalriVioViewModel
import app.common.state.LoadState
import app.common.state.LoadingState
import app.courier.model.CurrentTask
import app.delivery.IssuanceSelection
import app.issuance.item.ConfirmSaleItem
import app.issuance.model.IssuanceSummary
import app.issuance.sheet.ConfirmSaleArgs
import app.cart.model.Shipment
import app.navigation.showSheet
import app.reserve.model.ReserveCard
import app.reserve.model.ReserveRouteInfo
import app.support.allowsIncompleteSelection
import app.support.collectPackages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Пересчёт состояния заявки по текущей задаче и данным доставки.
 */
suspend fun ReserveRequestViewModel.applyReserveState(
        card: ReserveCard,
        isActive: Boolean,
        routeInfo: ReserveRouteInfo,
        task: CurrentTask?,
        delivery: DeliveryInfo?,
        confirmState: LoadState,
        statusState: LoadState
    ) {
        // Missing positions or quantities count as zero. For example, quantities 2, null and 3
        // give 5, and a null delivery gives 0.
        val positionsCount = delivery?.positions?.sumOf { it.quantity ?: 0 } ?: 0
        val isLoading = confirmState == LoadingState || statusState == LoadingState
        // When a task exists it takes precedence, and the delivery may still be null on this path.
        if (task != null) {
            val stepItemsCount = task.steps.sumOf { it.items.size }
            updateState { state ->
                buildReserveState(state, task, delivery, stepItemsCount, positionsCount, card, isLoading, isActive, routeInfo)
            }
        } else {
            // With neither a task nor a delivery, the state is left unchanged.
            if (delivery == null) return
            updateState { state -> state.withDelivery(delivery, card, isLoading, isActive, routeInfo) }
        }
    }

/**
 * Подготовка подтверждения продажи: группировка упаковок, проверка выбора
 * и, при [isConfirming], показ листа подтверждения.
 */
suspend fun GalriVioViewModel.confirmSale(
    selections: List<IssuanceSelection>,
    isConfirming: Boolean,
    code: String,
    shipment: Shipment,
    firstState: LoadState,
    secondState: LoadState,
    thirdState: LoadState
) {
    val packages = collectPackages(shipment, issuanceConfig.mode)
    // The key is the group code, or the id when there is none. Grouping and the choice lookup use
    // the same key, so a selection's packageId must match it.
    val packageKeys = packages.map { it.groupCode ?: it.id }.toSet()
    // Выбор без соответствующей упаковки удаляется в фоне
    val missingSelections = selections.filter { it.packageId !in packageKeys }
    if (missingSelections.isNotEmpty()) {
        // This removal runs in a new scope and is not awaited. The code below still uses the full
        // selections list, including the stale entries.
        CoroutineScope(backgroundContext).launch { removeSelections(missingSelections) }
    }
    val statusLoading = secondState == LoadingState
    val groups = packages.groupBy { it.groupCode ?: it.id }
    // If two selections share a packageId, the later one wins.
    val choices = selections.associate { it.packageId to it.choice }
    // Подтверждение доступно при коде не короче 5 символов и полном выборе, если он обязателен
    val canConfirm = groups.isNotEmpty() && !statusLoading && code.length >= 5 &&
            (allowsIncompleteSelection(packages) || selections.all { it.choice != null })
    val summary = IssuanceSummary(groups, choices, canConfirm)
    // The sheet's loading flag uses all three states, while canConfirm checks only the second.
    val isLoading = firstState == LoadingState || secondState == LoadingState || thirdState == LoadingState
    if (isConfirming) {
        // Each group yields one item built from its first package. groupBy never makes empty
        // lists, so first() cannot fail.
        val items = groups.map { (_, group) ->
            val first = group.first()
            ConfirmSaleItem(
                first.title,
                first.groupCode ?: "",
                first.code,
                first.description,
                choices[first.groupCode ?: first.id],
                null,
                first.id,
                first.barcode,
                first.category
            )
        }
        // Confirming from the sheet calls onSaleConfirmed.
        showSheet("ConfirmSaleBS", ConfirmSaleArgs(items, isLoading)) { onSaleConfirmed() }
    }
    // The state is updated whether or not the sheet was shown.
    updateState { state -> buildIssuanceState(state, shipment, groups, summary, code, choices) }
}
