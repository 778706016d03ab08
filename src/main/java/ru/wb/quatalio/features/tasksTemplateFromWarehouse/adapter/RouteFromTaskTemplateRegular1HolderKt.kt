/*
 * Builds the adapter delegate for RouteFromTaskTemplateRegular1Holder rows. It inflates
 * ItemRouteFromTaskTemplateRegular1Binding and fills the address and box-count text from the
 * holder's ItemOfficeModel.
 */
@file:JvmName("RouteFromTaskTemplateRegular1HolderKt")

package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemRouteFromTaskTemplateRegular1Binding

// Row clicks are wired to item.onClick by baseAdapterDelegate itself.
fun adapterRouteFromTaskTemplateRegular1Delegate(
): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<RouteFromTaskTemplateRegular1Holder, ItemRouteFromTaskTemplateRegular1Binding>(
    { layoutInflater, root -> ItemRouteFromTaskTemplateRegular1Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.data.dstOffice.officeAddress
        // The number and its plural noun both come from the same boxCount, so the word form always
        // matches the count shown after a rebind.
        binding.tvBoxCount.text = "${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
    }
}
