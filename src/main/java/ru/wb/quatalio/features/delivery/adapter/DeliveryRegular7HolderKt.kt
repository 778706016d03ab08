/*
 * Builds the list adapter delegate for DeliveryRegular7Holder rows. It inflates the item layout
 * and, on each bind, puts the address in one text view and joins the box and container counts into
 * a second. A click on the reserve-gate view calls the row's callback.
 */
@file:JvmName("DeliveryRegular7HolderKt")

package ru.wb.quatalio.features.delivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.R
import ru.wb.quatalio.databinding.ItemDeliveryRegular7Binding

fun adapterDeliveryRegular7Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<DeliveryRegular7Holder, ItemDeliveryRegular7Binding>(
        { layoutInflater, root -> ItemDeliveryRegular7Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvAddress.text = item.address
            // Scanned / reserved counts, one line for boxes and one for containers
            binding.tvBox.text = buildString {
                // A box line is written only when both box counts are non-null; if either is null
                // the line is skipped, with no placeholder.
                item.scanBoxes?.let { scanBoxes ->
                    item.reservedBoxes?.let { reservedBoxes ->
                        append(scanBoxes)
                        append(" / ")
                        append(reservedBoxes)
                        append(" ")
                        // The plural form follows the reserved count, so "3 / 5" takes the form
                        // chosen for 5.
                        append(
                            context.getQuantityString(
                                R.plurals.box_count_1,
                                reservedBoxes
                            )
                        )
                    }
                }
                item.scanContainers?.let { scanContainers ->
                    item.reservedContainers?.let { reservedContainers ->
                        if (isNotEmpty()) append("\n")
                        append(scanContainers)
                        append(" / ")
                        append(reservedContainers)
                        append(" ")
                        append(
                            context.getQuantityString(
                                R.plurals.container_count_1,
                                reservedContainers
                            )
                        )
                    }
                }
            }

            // Set again on every bind, replacing the listener left by an earlier item.
            binding.pbReserveGate.setOnClickListener {
                item.toReserveGate()
            }
        }
    }
