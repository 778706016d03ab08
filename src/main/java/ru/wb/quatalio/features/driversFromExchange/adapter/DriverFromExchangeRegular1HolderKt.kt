/*
 * Builds a list delegate that inflates the driver row layout and fills it from a
 * DriverFromExchangeRegular1Holder's name, phone and selection callback.
 */
package ru.wb.quatalio.features.driversFromExchange.adapter

import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemDriverBySupplierRegular1Binding

fun adapterDriverFromExchangeRegular1Delegate() = baseAdapterDelegate<DriverFromExchangeRegular1Holder, ItemDriverBySupplierRegular1Binding>(
    {
        // Passing false inflates the row without attaching it, leaving that to the parent list.
        layoutInflater, root ->
        ItemDriverBySupplierRegular1Binding.inflate(layoutInflater, root, false)
    },
    block = {
        bind {
            // The listener is set again on every bind, so a reused row view calls the callback of
            // the item it now shows.
            binding.root.setOnClickListener {
                item.toSelect()
            }

            binding.tvUserName.text = item.data.driverName
            binding.tvUserPhone.text = item.data.phoneNumber
        }
    }
)
