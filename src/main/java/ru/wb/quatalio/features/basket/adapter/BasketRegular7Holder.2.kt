/*
 * Builds an adapter delegate that inflates the regular-7 basket row and, on each bind, shows
 * office address, gate, close time and pluralized available and reserved box counts, and wires the
 * remove button to the row's removal callback.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular7Binding

fun adapterBasketRegular7Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<BasketRegular7Holder, ItemBasketRegular7Binding>(
    { layoutInflater, root -> ItemBasketRegular7Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.data.srcOffice.officeAddress
        binding.tvBox.text = "Доступно ${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
        // A null or empty gate shows the fixed "no gate" text instead of a bare gate label.
        binding.tvGate.text = if (item.data.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"
        binding.tvCloseTime.text = "Время закрытия - ${item.data.srcOffice.closeTime}"
        // An empty close time hides both the label and its icon, and both are set on every bind so
        // a reused view does not keep the previous row's visibility.
        binding.tvCloseTime.visibility = if (item.data.srcOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivCloseTime.visibility = if (item.data.srcOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvCountCurrentBox.text = "Выбрано ${item.data.reservedBoxes} ${context.getQuantityString(R.plurals.box_count_1, item.data.reservedBoxes)}"

        binding.pbActionRemove.setOnClickListener {
            item.toRemove.invoke()
        }
    }
}
