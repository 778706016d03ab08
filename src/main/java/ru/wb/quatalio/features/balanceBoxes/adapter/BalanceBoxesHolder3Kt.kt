/*
 * Builds the list delegate for BalanceBoxesHolder3 rows. It inflates their binding, forwards row
 * clicks to the item's optional onClick, and on each bind fills in the date and transfer box id.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatOrNull
import ru.wb.quatalio._utils.parseOrNull
import ru.wb.quatalio.databinding.ItemBalanceBoxes3Binding

@SuppressLint("SetTextI18n")
fun adapterBalanceBoxes3Delegate() = adapterDelegateViewBinding<BalanceBoxesHolder3, BaseRowHolder, ItemBalanceBoxes3Binding>({ layoutInflater, root ->
    ItemBalanceBoxes3Binding.inflate(layoutInflater, root, false)
}) {
    // Set once per inflated view, but item is read at click time, so a recycled view calls the
    // handler of the row it currently shows.
    binding.root.setOnClickListener { item.onClick?.invoke() }
    bind {
        // The server date is parsed, then reformatted; a null at any step shows "-".
        binding.tvDt.text = item.data.dt?.let { DateFormats.format_server.parseOrNull(it) }?.let { DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(it) } ?: "-"
        // A missing id shows empty text, not "-".
        binding.tvTransferBoxId.text = item.data.transferBoxId?.toString() ?: ""

    }
}
