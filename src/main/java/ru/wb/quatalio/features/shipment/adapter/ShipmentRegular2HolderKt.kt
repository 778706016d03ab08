/*
 * Delegate for ShipmentRegular2Holder rows that inflates the row layout without attaching it to
 * the parent, writes the timer text on every bind and sends row clicks to the item's optional
 * handler.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemShipmentRegular2Binding

fun adapterShipmentRegular2Delegate() =
    adapterDelegateViewBinding<ShipmentRegular2Holder, BaseRowHolder, ItemShipmentRegular2Binding>(
        { layoutInflater, root -> ItemShipmentRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        // Reads the bound item at click time, so a recycled view calls the handler of its current
        // row.
        binding.root.setOnClickListener { item.onClick?.invoke() }

        bind {
            binding.tvTimer.text = item.timer
        }
    }
