/*
 * Builds the list delegate for transfer-number rows. The on check claims only
 * ScanBoxesReturnByDeliveryRegular1Holder items, the view binding inflates the row layout, and
 * bind writes the transfer number into its text view on each rebind.
 */
@file:JvmName("ScanBoxesReturnByDeliveryRegular1HolderKt")

package ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesReturnByDeliveryRegular1Binding

fun adapterScanBoxesReturnByDeliveryRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<ScanBoxesReturnByDeliveryRegular1Holder, BaseRowHolder, ItemScanBoxesReturnByDeliveryRegular1Binding>(
        viewBinding = { layoutInflater, root -> ItemScanBoxesReturnByDeliveryRegular1Binding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is ScanBoxesReturnByDeliveryRegular1Holder },
    ) {
        // Row clicks are forwarded to the item's optional callback
        binding.root.setOnClickListener {
            // A null onClick makes taps do nothing; item is read at tap time, so this listener
            // follows rebinding.
            this.item.onClick?.invoke()
        }

        bind {
            binding.tvTransferNumber.text = this.item.transferNumber
        }
    }
}
