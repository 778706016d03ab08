/*
 * Shows a supplier balance detail screen: loading the detail by prileRiaId and turning it into
 * ready-to-display rows (summary parameters, fines per office, sums per office and a grand total)
 * held in SupplierBalanceDetailViewState. The load runs once from init through request, which
 * reports progress into isProgress and, on success, writes every derived list in a single state
 * update. Intents reach reducer later and only read the already loaded prileRiaDetails, so the
 * route sheet works only after the load has succeeded. Clearing the view model drops the saved
 * list scroll state kept in the shared ListsStateStore.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetail

import kotlinx.coroutines.launch
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.res.WBDefaultPlural
import ru.wb.quatalio.domain.res.WBPluralBalance
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.ListsStateStore
import ru.wb.quatalio.domain.useCases.formatDateTime
import ru.wb.quatalio.domain.useCases.formatShortDate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.utils.asMoney

/**
 * The view state starts from the constructor's prileRiaId and prileRiaType; all other fields are
 * filled in by the load or by intents.
 */
@Suppress("NestedBlockDepth")
class SupplierBalanceDetailViewModel(
    services: ServicesContract,
    prileRiaId: Long,
    prileRiaType: String
) : BaseViewModel<SupplierBalanceDetailViewState>(
    services = services,
    initViewState = SupplierBalanceDetailViewState(prileRiaId, prileRiaType)
) {

    companion object {
        /**
         * Key under which the screen's list scroll position lives in ListsStateStore.scrollStates;
         * onClear removes exactly this entry.
         */
        const val listStateKey = "SupplierBalanceDetailListStateKey"
        const val stateKey = "SupplierBalanceDetailStateKey"
    }

    /**
     * The detail is loaded once, when the view model is created. A later change to prileRiaId
     * cannot happen, since it is fixed by the constructor.
     */
    init {
        viewModelScope.launch {
            // onLoading sets isProgress around the call, and onSuccess is the only place
            // prileRiaDetails and the summary lists are set, so on failure they keep their initial
            // values.
            request(
                function = {
                    Services.balance.uploadBalanceDetail(prileRiaId = prileRiaId)
                },
                onLoading = { loading ->
                    updateState { state -> state.copy(isProgress = loading) }
                },
                onSuccess = { prileRiaDetail ->
                    val normTime = prileRiaDetail.points.sumOf { it.normTime }
                    val normTimeText = if (normTime > 60) {
                        // Only totals strictly above 60 switch to hours: 90 gives normTime / 60 as
                        // the plural count, while exactly 60 still goes to the minutes branch
                        // below.
                        services.resourceService.plural(
                            normTime / 60,
                            WBPluralBalance.NormTimeHours(),
                            normTime / 60
                        )
                    } else {
                        // Totals of 60 or less, including an empty points list that sums to 0, are
                        // shown in minutes.
                        services.resourceService.plural(
                            normTime,
                            WBPluralBalance.NormTimeMinutes(),
                            normTime
                        )
                    }

                    val containerCount = prileRiaDetail.points.sumOf { point ->
                        point.boxes
                            .filter { it.itemType == TransferItemType.CONTAINER && it.dt != null }
                            .size
                    }

                    val boxCount = prileRiaDetail.points.sumOf { point ->
                        point.boxes
                            .filter { it.itemType != TransferItemType.CONTAINER && it.dt != null }
                            .size
                    }

                    updateState {
                        // Boxes with a null dt are left out of both counts above, and each box
                        // with a dt is counted exactly once, as a container or as a box. Fines and
                        // sums keep only points whose value is not exactly 0.0, and fines get a
                        // leading minus sign. The total still adds sumOffice over all points, so
                        // it matches the sum of the listed rows.
                        it.copy(
                            prileRiaDetails = prileRiaDetail,
                            infoParams = listOf(
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoRoute()),
                                    value = prileRiaDetail.routeCarId.toString()
                                ),
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoOpenDt()),
                                    value = formatShortDate(prileRiaDetail.openDt)
                                ),
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoNormTime()),
                                    value = normTimeText
                                ),
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoContainerCount()),
                                    value = string(WBStringBalance.PrileRiaDetailInfoBoxUnit(), containerCount.toString()),
                                    highlightValue = true
                                ),
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoBoxCount()),
                                    value = string(WBStringBalance.PrileRiaDetailInfoBoxUnit(), boxCount.toString()),
                                    highlightValue = true
                                ),
                                DetailParam(
                                    title = string(WBStringBalance.PrileRiaDetailInfoPlanCost()),
                                    value = prileRiaDetail.totalPrice.asMoney(),
                                    highlightValue = true
                                )
                            ),
                            fines = prileRiaDetail.points
                                .filter { it.fineSum != 0.0 }
                                .map { point ->
                                    DetailParam(
                                        title = point.officeName,
                                        value = "-${point.fineSum.asMoney()}"
                                    )
                                },
                            sums = prileRiaDetail.points
                                .filter { it.sumOffice != 0.0 }
                                .map { point ->
                                    DetailParam(
                                        title = point.officeName,
                                        value = point.sumOffice.asMoney()
                                    )
                                },
                            total = prileRiaDetail.points.sumOf { it.sumOffice }.asMoney()
                        )
                    }
                }
            )
        }
    }

    /**
     * Intents that are not handled here are ignored, so no other intent changes the state.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is SupplierBalanceDetailViewIntent.OnClickRouteDetails -> {
                // The route details are built from the points already loaded. If the load has not
                // finished or has failed, prileRiaDetails is null and routeDetails stays null, so
                // nothing is shown.
                showRouteDetails()
            }

            is SupplierBalanceDetailViewIntent.OnDismissRouteDetails -> {
                // Setting the content to null is what hides the sheet; showRouteDetails fills the
                // same field to show it.
                updateState { it.copy(routeDetailBottomSheetContent = null) }
            }

            else -> Unit
        }
    }

    /**
     * Builds one row per loaded point, in point order: the office name, then the formatted checkDt
     * and the plural box count joined by a bullet. The count uses boxes.size, so boxes with a null
     * dt are included here, unlike in the container and box counts of the summary.
     */
    private suspend fun showRouteDetails() {
        updateState { state ->
            state.copy(
                routeDetailBottomSheetContent = state.prileRiaDetails?.points?.map { point ->
                    DetailParam(
                        title = point.officeName,
                        value = "${formatDateTime(point.checkDt)} \u2022 ${
                            services.resourceService.plural(
                                point.boxes.size,
                                WBDefaultPlural.AvailableBoxes(),
                                point.boxes.size
                            )
                        }"
                    )
                }
            )
        }
    }

    /**
     * super.onClear runs first, then the scroll entry is removed, so a later screen using the same
     * key does not restore an old position.
     */
    override fun onClear() {
        super.onClear()
        ListsStateStore.scrollStates.remove(key = listStateKey)
    }
}
