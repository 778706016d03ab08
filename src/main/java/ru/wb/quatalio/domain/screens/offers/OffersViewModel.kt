/*
 * Drives an offers screen by loading the supplier record and the offers list in parallel, with an
 * accept action that reloads both. Supplier info from the network is written into the local user
 * database. The offers loader watches that stored record to pick out the offer matching it.
 * Progress is one state flag, derived from three private loading flags that the requests set.
 */
package ru.wb.quatalio.domain.screens.offers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar

class OffersViewModel(
    services: ServicesContract
) : BaseViewModel<OffersViewState>(
    services = services,
    initViewState = OffersViewState()
) {

    companion object {
        const val stateKey = "OffersViewModel"
    }

    private var supplierLoading = false
    private var offersLoading = false
    private var acceptLoading = false
    /**
     * Holds the coroutine for the offers request and its endless collector, so each new load
     * cancels the old collector and only one stays active.
     */
    private var offersJob: Job? = null

    init {
        getLastData()
    }

    /**
     * Both requests start in parallel and each keeps its own loading flag, so progress stays on
     * until every running request has finished.
     */
    fun getLastData() {
        updateSupplierInfo()
        getOffersInfo()
    }

    /** Progress shows while any of the three requests is loading. */
    private suspend fun showProgress() {
        updateState { copy(isProgress = supplierLoading || offersLoading || acceptLoading) }
    }

    /**
     * Only the take-offer intent is handled, and it starts the accept request.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is OffersViewIntent.OnClickTakeOffer -> acceptOffer(viewIntent.supplierId)
        }
    }

    /**
     * Its database writes are what the offers collector in getOffersInfo reads back, which ties
     * the two parallel requests together through shared storage.
     */
    private fun updateSupplierInfo() {
        viewModelScope.launch {
            request(function = { services.customers.getSupplierInfo() },
                onLoading = { state ->
                    supplierLoading = state
                    showProgress()
                },
                onSuccess = { supplierInfo ->
                    val userDataBase = services.userDataBase
                    val userId = getUserId()
                    if (supplierInfo.supplierName.isNullOrEmpty()
                        || supplierInfo.supplierPhone.isNullOrEmpty()
                    ) {
                        // A supplier with an empty or missing name or phone is treated as none, so
                        // the stored record is cleared and the joined flag turns false.
                        userDataBase.removeSupplierInfo(userId)
                        userDataBase.updateHasJoinBySupplier(hasJoinBySupplier = false, userId)
                    } else {
                        userDataBase.updateSupplierInfo(supplierInfo = supplierInfo, userId)
                        userDataBase.updateHasJoinBySupplier(hasJoinBySupplier = true, userId)
                    }
                })
        }
    }

    private fun getOffersInfo() {
        // Without this cancel, each reload by getLastData would leave another collector updating
        // items alongside the new one.
        offersJob?.cancel()
        offersJob = viewModelScope.launch {
            request(function = { services.customers.getOffersInfo() },
                onLoading = { state ->
                    offersLoading = state
                    showProgress()
                },
                onSuccess = { offersInfo ->
                    // The collector below never ends, so request's own loading-off never comes:
                    // the offers count as loaded once their answer is here.
                    offersLoading = false
                    showProgress()
                    services.userDataBase.getSupplierInfo(userId = getUserId())
                        .collectLatest { supplierInfo ->
                            if (supplierInfo?.supplierName.isNullOrEmpty() || supplierInfo?.supplierPhone.isNullOrEmpty()) {
                                // Only items change here, so any currentOfferInfo already in the
                                // state is kept.
                                updateState { copy(items = offersInfo) }
                            } else {
                                // An offer matches only if both its name and its phone equal the
                                // stored ones, and only the first match counts.
                                val currentOffer = offersInfo.firstOrNull { offer ->
                                    offer.supplierName == supplierInfo?.supplierName
                                            && offer.supplierPhone == supplierInfo?.supplierPhone
                                }
                                val tempList = offersInfo.toMutableList()
                                // The matched offer is taken out of the list, so it shows only as
                                // the current offer and never twice.
                                currentOffer?.let { tempList.remove(it) }
                                updateState {
                                    copy(
                                        currentOfferInfo = currentOffer?.let {
                                            // The pair keeps the offer's real status first and a
                                            // copy marked ACCEPTED second, so an offer with status
                                            // X becomes (X, offer with ACCEPTED).
                                            it.status to it.copy(status = OffersInfoSupplierStatus.ACCEPTED)
                                        },
                                        items = tempList
                                    )
                                }
                            }
                        }
                },
                onError = { _, _ -> })
        }
    }

    private fun acceptOffer(supplierId: Long) {
        viewModelScope.launch {
            // On success both loads restart through getLastData, which also replaces the offers
            // collector. On failure the snackbar shows the message and code joined by a comma.
            request(function = { services.customers.acceptOffer(supplierId = supplierId) },
                onLoading = { state ->
                    acceptLoading = state
                    showProgress()
                },
                onSuccess = {
                    showSnackbar(message = "Оффер успешно принят!", isError = false)
                    getLastData()
                },
                onError = { message, code -> showSnackbar(message = "$message, $code") })
        }
    }

}
