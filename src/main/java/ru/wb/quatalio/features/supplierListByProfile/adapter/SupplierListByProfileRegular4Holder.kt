/*
 * Row item that wraps one supplier-to-offer model, built the same way as the Regular3 holder.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListByProfileRegular4Holder(
    val data: ItemSupplierToOfferModel,
) : BaseRowHolder()
