/*
 * Builds an adapter delegate that draws ShipmentRegular1Holder rows from a BaseRowHolder list,
 * puts the item's title on screen and passes row clicks to the item's optional handler.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemShipmentRegular1Binding

fun adapterShipmentRegular1Delegate() =
    adapterDelegateViewBinding<ShipmentRegular1Holder, BaseRowHolder, ItemShipmentRegular1Binding>(
        { layoutInflater, root -> ItemShipmentRegular1Binding.inflate(layoutInflater, root, false) }
    ) {
        // Set once per view holder, so each click reads the item bound at that moment; a null
        // onClick makes the click do nothing.
        binding.root.setOnClickListener { item.onClick?.invoke() }

        bind {
            binding.tvTitle.text = item.title
        }
    }
