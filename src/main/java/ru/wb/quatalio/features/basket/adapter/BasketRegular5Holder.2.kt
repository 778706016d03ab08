/*
 * Builds a list adapter delegate that inflates the regular basket row and fills it from each row
 * holder's data: office address, available and selected box counts, gate and closing time. Its
 * remove button calls the holder's toRemove callback.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular5Binding

fun adapterBasketRegular5Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<BasketRegular5Holder, ItemBasketRegular5Binding>(
    viewBinding = { inflater, root ->
        ItemBasketRegular5Binding.inflate(inflater, root, false)
    }
) {
        bind {
                binding.tvAddress.text =  item.data.srcOffice.officeAddress
                // The box count is also passed to getQuantityString with the box_count_1 plurals,
                // so the noun form agrees with the number.
                binding.tvBox.text = "Доступно " + "${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
                // A null or empty gate shows the no-gates text; otherwise the gate value follows
                // the label.
                binding.tvGate.text = if(item.data.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота " +  "${item.data.gate}"
                binding.tvCloseTime.text = "Время закрытия - " + item.data.srcOffice.closeTime
                // An empty close time hides both label and icon, and GONE removes them from the
                // layout.
                binding.tvCloseTime.visibility = if(item.data.srcOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ivCloseTime.visibility = if(item.data.srcOffice.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvCountCurrentBox.text = "Выбрано " + "${item.data.reservedBoxes} ${context.getQuantityString(R.plurals.box_count_1, item.data.reservedBoxes)}"
                // The listener is set again on every bind, so a recycled view always removes its
                // current item.
                binding.pbActionRemove.setOnClickListener {
                    item.toRemove()
                }
            }
        }
