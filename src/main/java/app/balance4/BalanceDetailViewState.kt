/*
 * Holds the balance detail screen state. The id and type are required. Details, rows, total and
 * sheet texts start empty until BalanceDetailLoader fills them, and both flags start false.
 */
package app.balance4

import app.core.coroutines.ViewState
import app.balance3.BalancePrileRiaDetails

data class BalanceDetailViewState(
    val prileRiaId: Long,
    val prileRiaType: String,
    val prileRiaDetails: BalancePrileRiaDetails? = null,
    val infoParams: List<InfoParam> = emptyList(),
    val fines: List<InfoParam> = emptyList(),
    val sums: List<InfoParam> = emptyList(),
    val total: String = "",
    val routeDetailBottomSheetTitle: String = "",
    val routeDetailBottomSheetSubtitle: String = "",
    val isOpenRouteDetailBS: Boolean = false,
    val isProgress: Boolean = false
) : ViewState
