/*
 * Builds a list-adapter delegate that shows a "more" row for RouteFromTaskTemplateRegular2Holder
 * items. It inflates the row binding, then on each bind wires the row click to the item's callback
 * and writes the count with its plural word.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemRouteFromTaskTemplateRegular2Binding

/**
 * The on check sends only RouteFromTaskTemplateRegular2Holder items to this delegate; other
 * BaseRowHolder rows go to other delegates.
 */
fun adapterRouteFromTaskTemplateRegular2Delegate():
        AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<RouteFromTaskTemplateRegular2Holder, BaseRowHolder, ItemRouteFromTaskTemplateRegular2Binding>(
        viewBinding = { layoutInflater, root ->
            ItemRouteFromTaskTemplateRegular2Binding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        on = { item, _, _ -> item is RouteFromTaskTemplateRegular2Holder },
        block = {
            binding.root.setOnClickListener { item.onClick?.invoke() }
            bind {
                // This replaces the onClick listener set above, so once bound, a tap calls
                // toClick.
                binding.root.setOnClickListener { item.toClick() }
                // The plural form comes from countBox; for countBox 3 the text is "ещё 3 " plus
                // the point_count form for 3.
                binding.tvMoreCount.text =
                    "ещё ${item.countBox} ${
                        context.getQuantityString(
                            R.plurals.point_count, item.countBox
                        )
                    }"
            }
        }
    )
