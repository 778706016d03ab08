/*
 * Builds an AdapterDelegate that draws BasketRegular9Holder rows from a list of BaseRowHolder,
 * using ItemBasketRegular9Binding. The setup block runs once per view holder, while bind runs for
 * each item shown. Listeners read item when clicked, so they reach the row currently bound.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular9Binding

fun adapterBasketRegular9Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<BasketRegular9Holder, BaseRowHolder, ItemBasketRegular9Binding>(
        { layoutInflater, root -> ItemBasketRegular9Binding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is BasketRegular9Holder }
    ) {

        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }
        bind {
            binding.tvAddress.text = item.data.dstOffice.officeAddress
            binding.tvGate.text =
                if (item.data.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"
            binding.tvCloseTime.text = "Время закрытия - ${item.data.dstOffice.closeTime}"
            // The icon and text hide together, so a label with an empty close time never shows.
            binding.tvCloseTime.visibility =
                if (item.data.dstOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivCloseTime.visibility =
                if (item.data.dstOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE

            // For example, reservedBoxes 3 shows the count and both buttons, while 0 or less hides
            // all three.
            val isAction = item.data.reservedBoxes > 0
            binding.tvCountCurrentBox.visibility =
                if (isAction) View.VISIBLE else View.GONE
            binding.tvCountCurrentBox.text =
                "Выбрано ${item.data.reservedBoxes} ${context.getQuantityString(R.plurals.container_count_1, item.data.reservedBoxes)}"
            binding.pbActionChange.visibility =
                if (isAction) View.VISIBLE else View.GONE
            // Each bind replaces this listener.
            binding.pbActionChange.setOnClickListener {
                item.toChange.invoke()
            }

            binding.pbActionRemove.visibility =
                if (isAction) View.VISIBLE else View.GONE
            binding.pbActionRemove.setOnClickListener {
                item.toRemove.invoke()
            }
        }
    }

}
