package app.offer.model

import app.core.coroutines.ViewState

/**
 * The carrier screen's state (SupplierScreen; ScreenHost.2 names it app.supplier.SupplierViewState,
 * DispatchLambda2 kind 5 BasketUpdater): the driver's carrier by name, INN and id, whether the
 * offer was found rejected, and whether the carrier's actions are off.
 */
data class CreateSupplierState(
    val supplierName: String = "",
    val inn: String = "",
    val supplierId: String = "",
    val isOfferRejected: Boolean = false,
    val isSupplierDisabled: Boolean = false,
) : ViewState
