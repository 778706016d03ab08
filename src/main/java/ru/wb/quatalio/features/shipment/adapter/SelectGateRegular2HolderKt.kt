/*
 * Builds the adapter delegate for the second gate row layout: it shows the gate text and, on tap,
 * runs the row's deselection callback when one was given.
 */
@file:JvmName("SelectGateRegular2HolderKt")

package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSelectGateRegular2Binding

/**
 * Same inflate-then-bind shape as the first gate delegate, but it is bound to the second holder
 * and binding types.
 */
fun adapterSelectGateRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<SelectGateRegular2Holder, ItemSelectGateRegular2Binding>(
        { layoutInflater, root ->
            ItemSelectGateRegular2Binding.inflate(layoutInflater, root, false)
        },
        block = {
            bind {
                // Replaces the default row click handler with gate deselection
                binding.root.setOnClickListener {
                    // For rows built without a deselection callback, which is the default, the tap
                    // does nothing.
                    item.toDeselect?.invoke()
                }

                // Rewritten on every bind so that reused views show the current row's gate.
                binding.tvGate.text = item.gate
            }
        }
)
