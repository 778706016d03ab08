/*
 * Holds a driver name together with a list of supplier models.
 */
package ru.wb.quatalio.features.supplierList.entity

import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class DataResult(
    val driverName: String,
    val suppliers: List<ItemSupplierToOfferModel>,
)
