/*
 * Builds the list adapter delegate for the first gate-selection row layout: it inflates that
 * layout, shows the row's gate text and, on tap, runs the row's selection callback.
 */
@file:JvmName("SelectGateRegular1HolderKt")

package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSelectGateRegular1Binding

/**
 * The type arguments choose the row class this delegate handles and the view binding it creates.
 */
fun adapterSelectGateRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<SelectGateRegular1Holder, ItemSelectGateRegular1Binding>(
        { layoutInflater, root ->
            ItemSelectGateRegular1Binding.inflate(layoutInflater, root, false)
        },
        block = {
            bind {
                // Replaces the default row click handler with gate selection
                binding.root.setOnClickListener {
                    // The listener is set again on every bind, so a reused view runs the callback
                    // of the row it now shows.
                    item.toSelect.invoke()
                }

                // Set on each bind, since a reused view would otherwise keep the previous row's
                // text.
                binding.tvGate.text = item.gate
            }
        }
)
