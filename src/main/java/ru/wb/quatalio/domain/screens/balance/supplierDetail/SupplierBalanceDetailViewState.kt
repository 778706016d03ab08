package ru.wb.quatalio.domain.screens.balance.supplierDetail

import ru.wb.quatalio.domain.entities.model.BalancePrileRiaDetails
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * prileRiaId and prileRiaType have no defaults, so each state belongs to one way sheet. A null
 * routeDetailBottomSheetContent means the bottom sheet is hidden.
 */
data class SupplierBalanceDetailViewState(
    val prileRiaId: Long,
    val prileRiaType: String,
    val prileRiaDetails: BalancePrileRiaDetails? = null,
    val infoParams: List<DetailParam> = emptyList(),
    val fines: List<DetailParam> = emptyList(),
    val sums: List<DetailParam> = emptyList(),
    val total: String = "",
    val routeDetailBottomSheetContent: List<DetailParam>? = null,
    val isProgress: Boolean = false,
) : ViewState
