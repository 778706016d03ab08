/*
 * Builds the list delegate that binds RouteFromTaskTemplateRegular3Holder rows into the
 * ItemRouteFromTaskTemplateRegular2 layout. Each bound row sends taps on its whole view to the
 * item's toClick and shows a count label.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemRouteFromTaskTemplateRegular2Binding

fun adapterRouteFromTaskTemplateRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> {

    return baseAdapterDelegate<RouteFromTaskTemplateRegular3Holder, ItemRouteFromTaskTemplateRegular2Binding>(
        { layoutInflater, root -> ItemRouteFromTaskTemplateRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.root.setOnClickListener {
                this.item.toClick()
            }

            // Example: a countBox of 3 gives "ещё 3 " followed by the point_count plural text for
            // 3.
            val template = "ещё "+ item.countBox +" " + context.getQuantityString(R.plurals.point_count, item.countBox)
            binding.tvMoreCount.text = template
        }
    }
}
