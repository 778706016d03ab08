/*
 * Fetches data by kind: 0 loads bids and any other kind loads the supplier.
 */
package app.sideeffects

internal suspend fun SupplierBidViewModel.load(kind: Int): Any? =
    when (kind) {
        0 -> bidRepository.getBids(params.value.supplierId)
        else -> supplierRepository.loadSupplier(params.value.supplierId.toString())
    }
