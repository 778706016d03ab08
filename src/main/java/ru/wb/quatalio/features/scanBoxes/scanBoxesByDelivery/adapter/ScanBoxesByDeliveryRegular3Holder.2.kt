/*
 * Builds the list adapter delegate that inflates the ScanBoxesByDeliveryRegular3Holder row layout
 * and shows its transfer number mask.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesByDeliveryRegular3Binding

fun adapterScanBoxesByDeliveryRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<ScanBoxesByDeliveryRegular3Holder, BaseRowHolder, ItemScanBoxesByDeliveryRegular3Binding>(
        viewBinding = { layoutInflater, root ->
            ItemScanBoxesByDeliveryRegular3Binding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is ScanBoxesByDeliveryRegular3Holder
        },
        block = {
            binding.root.setOnClickListener {
                // The listener is set once per created view, but item is read at click time, so it
                // fires the currently bound row's callback and does nothing when onClick is null.
                item.onClick?.invoke()
            }

            bind {
                binding.tvTransferNumber.text = item.transferNumberMask
            }
        }
    )
