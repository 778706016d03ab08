/*
 * Row item that carries only supplier data and has no callbacks, for rows with no accept or reject
 * handling.
 */
package ru.wb.quatalio.features.supplierList.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListRegular2Holder(
    val data: ItemSupplierToOfferModel,
): BaseRowHolder()
