/*
 * Creates an adapter delegate for list items that are BasketRegular4Holder, inflating
 * ItemBasketRegular4Binding for each new view. The root click is wired once per view, while bind
 * runs for each shown item, filling text from item.data and attaching the change and remove
 * callbacks.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular4Binding

fun adapterBasketRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<BasketRegular4Holder, BaseRowHolder, ItemBasketRegular4Binding>(
        viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
            //Внедряем ViewBinding
            ItemBasketRegular4Binding.inflate(layoutInflater, viewGroup, false)
        },
        on = { item, _, _ ->
            //Подходит ли этот холдер для определённого класса объета в списке адаптера
            item is BasketRegular4Holder
        }
    ) {
        // item is read when the click happens, so a recycled view uses its current item; a null
        // onClick does nothing.
        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }
        bind {
            binding.tvAddress.text = item.data.dstOffice.officeAddress
            // getQuantityString picks the plural form from the count, so 1 and 5 boxes get
            // different words.
            binding.tvBox.text="Доступно " + "${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
            binding.tvGate.text="Ворота " + "${if (item.data.gate.isNullOrEmpty()) "отсутствуют" else item.data.gate}"
            binding.tvCountCurrentBox.text="Выбрано " + "${item.data.reservedBoxes} ${context.getQuantityString(R.plurals.box_count_1, item.data.reservedBoxes)}"
            binding.tvCloseTime.text="Время закрытия - " + item.data.dstOffice.closeTime
            // An empty closeTime hides both the text and its icon.
            binding.tvCloseTime.isVisible=item.data.dstOffice.closeTime.isNotEmpty()
            binding.ivCloseTime.isVisible=item.data.dstOffice.closeTime.isNotEmpty()
            // With boxCount 0 or less the change button is disabled.
            binding.pbActionChange.isEnabled=item.data.boxCount>0
            // Listeners are set again on every bind, so a recycled view calls the new item's
            // callbacks.
            binding.pbActionChange.setOnClickListener {
                item.toChange.invoke()
            }
            binding.pbActionRemove.setOnClickListener {
                item.toRemove.invoke()
            }
        }

    }
