/*
 * Row item that pairs one supplier's data with the Actions its accept and reject buttons call.
 */
package ru.wb.quatalio.features.supplierList.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListRegular1Holder(
    val data: ItemSupplierToOfferModel,
    val action: Actions,
): BaseRowHolder()
