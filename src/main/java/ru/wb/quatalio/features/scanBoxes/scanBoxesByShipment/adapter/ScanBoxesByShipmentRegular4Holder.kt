/*
 * Pairs a row holder that carries a transfer-number mask with the delegate that draws it. The
 * delegate accepts only ScanBoxesByShipmentRegular4Holder items, inflates their binding and shows
 * the mask text on bind.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular4Binding

class ScanBoxesByShipmentRegular4Holder(
  val transferNumberMask: String
) : BaseRowHolder()

/**
 * Адаптер для поставки сканирования коробов
 */
fun adapterScanBoxesByShipmentRegular4Delegate() =
    adapterDelegateViewBinding<ScanBoxesByShipmentRegular4Holder, BaseRowHolder, ItemScanBoxesByShipmentRegular4Binding>(
        { inflater, root -> ItemScanBoxesByShipmentRegular4Binding.inflate(inflater, root, false) },
        { item, _, _ -> item is ScanBoxesByShipmentRegular4Holder }
    )
    {
        // Set once per created view but reads item when clicked, so it calls the currently bound
        // item's callback; a null onClick makes the click do nothing.
        binding.root.setOnClickListener { item.onClick?.invoke() }
        bind {
            binding.tvTransferNumber.text = item.transferNumberMask
        }
    }
