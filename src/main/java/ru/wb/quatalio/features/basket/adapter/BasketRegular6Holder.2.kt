/*
 * Builds the list-adapter delegate that draws a BasketRegular6Holder row: the row click listener
 * is set once when the view is created, while texts, visibility and button state are refreshed in
 * bind for each item.
 */
package ru.wb.quatalio.features.basket.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular6Binding

/**
 * Claims only items that are BasketRegular6Holder, leaving other BaseRowHolder types to other
 * delegates.
 */
fun adapterBasketRegular6Delegate(
): AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<BasketRegular6Holder, BaseRowHolder, ItemBasketRegular6Binding>(
    viewBinding = { inflater, parent -> ItemBasketRegular6Binding.inflate(inflater, parent, false) },
    on = { item, _, _ -> (item is BasketRegular6Holder) },
    block = {
        binding.root.setOnClickListener { item.onClick?.invoke() }

        bind {

            binding.tvAddress.text = item.data.dstOffice.officeAddress

            binding.tvBox.text = "Доступно ${item.data.boxCount} ${context.getQuantityString(
                    R.plurals.box_count_1,
                    item.data.boxCount
                )}"

            // Null and empty gate both show the no-gate text, so a blank label never appears.
            binding.tvGate.text = if (item.data.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"

            binding.tvCountCurrentBox.text = "Выбрано ${item.data.reservedBoxes} ${context.getQuantityString(
                R.plurals.box_count_1,
                item.data.reservedBoxes
            )}"
            binding.tvCloseTime.text = "Время закрытия - ${item.data.dstOffice.closeTime}"

            // Label and icon share one condition, so both hide together when closeTime is empty.
            binding.tvCloseTime.isVisible = item.data.dstOffice.closeTime.isNotEmpty()
            binding.ivCloseTime.isVisible = item.data.dstOffice.closeTime.isNotEmpty()

            // Change is disabled when no boxes are available; button listeners are reassigned on
            // every bind so they act on the currently bound item.
            binding.pbActionChange.setEnabled(item.data.boxCount > 0)
            binding.pbActionChange.setOnClickListener {
                item.toChange()
            }

            binding.pbActionRemove.setOnClickListener {
                item.toRemove()
            }
        }
    }
)
