/*
 * Declares a delivery row with optional box and container counts and a check-in action, plus a
 * delegate that renders it. The delegate's on predicate claims only DeliveryRegular4Holder rows.
 * Each bind rebuilds the count text from whichever count pairs are present and rewires the
 * check-in button to toCheckIn.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemDeliveryRegular4Binding
import ru.wb.quatalio.R

class DeliveryRegular4Holder(
    val address: String,
    val scanBoxes: Int?,
    val reservedBoxes: Int?,
    val scanContainers: Int?,
    val reservedContainers: Int?,
    val toCheckIn: () -> Unit
) : BaseRowHolder()

/**
 * The root listener is set once per created view. It reads item at click time, so it follows
 * whichever row is currently bound.
 */
fun adapterDeliveryRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<DeliveryRegular4Holder, BaseRowHolder, ItemDeliveryRegular4Binding>(
        viewBinding = { inflater, parent ->
            ItemDeliveryRegular4Binding.inflate(inflater, parent, false)
        },
        on = { item, _, _ -> item is DeliveryRegular4Holder },
        block = {
            binding.root.setOnClickListener { item.onClick?.invoke() }

            bind {
                binding.tvAddress.text = item.address

                // A count line is added only when both its scanned and reserved values are
                // non-null.
                val text = StringBuilder()

                if (item.scanBoxes != null && item.reservedBoxes != null) {
                    text.append(item.scanBoxes)
                    text.append(" / ")
                    text.append(item.reservedBoxes)
                    text.append(" ")
                    text.append(context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes!!))
                }

                if (item.scanContainers != null
                    && item.reservedContainers != null
                ) {
                    // The newline is added only after a box line, so a container-only row starts
                    // without a blank line. With all four counts null, the text ends up empty.
                    if (text.isNotEmpty())
                        text.append("\n")

                    text.append(item.scanContainers)
                    text.append(" / ")
                    text.append(item.reservedContainers)

                    text.append(" ")
                    text.append(
                        context.getQuantityString(
                            R.plurals.container_count_1,
                            item.reservedContainers!!
                        )
                    )
                }

                binding.tvBox.text = text.toString()

                binding.pbCheckIn.setOnClickListener {
                    item.toCheckIn()
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
