/*
 * Binds a DeliveryRegular3Holder row into its item layout through baseAdapterDelegate. Each bind
 * fills in the address, box progress, gate and closing time, and routes the scan button to the
 * row's toScan callback.
 */
@file:JvmName("DeliveryRegular3HolderKt")

package ru.wb.quatalio.features.delivery.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemDeliveryRegular3Binding

// The root click handler (item.onClick) is installed by baseAdapterDelegate itself
fun adapterDeliveryRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<DeliveryRegular3Holder, ItemDeliveryRegular3Binding>(
        { layoutInflater, root -> ItemDeliveryRegular3Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                tvAddress.text = item.address
                // For scanBoxes 2 and reservedBoxes 5 this shows "2 / 5 " followed by the plural
                // word for boxes, chosen with reservedBoxes as the quantity.
                tvBox.text = "${item.scanBoxes} / ${item.reservedBoxes} " +
                        context.getQuantityString(
                            R.plurals.box_count_1,
                            item.reservedBoxes
                        )
                // A null or empty gate hides both the gate icon and its label.
                ivGate.isVisible = (item.gate ?: "").isNotEmpty()
                tvGate.isVisible = (item.gate ?: "").isNotEmpty()
                tvGate.text = "Ворота ${item.gate}"
                ivCloseTime.isVisible = item.closeTime.isNotEmpty()
                tvCloseTime.isVisible = item.closeTime.isNotEmpty()
                tvCloseTime.text = "Время закрытия - ${item.closeTime}"
                // The listener is reset on every bind, so a recycled view calls the callback of
                // the row it now shows.
                pbActionScan.setOnClickListener {
                    item.toScan.invoke()
                }
            }
        }
    }
