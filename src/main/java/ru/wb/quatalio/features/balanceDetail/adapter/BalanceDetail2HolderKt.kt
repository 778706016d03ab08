/*
 * Builds a list-adapter delegate that inflates a balance-detail row and fills it from a
 * BalanceDetail2Holder's data. Each bind writes names, a numbered title, reformatted open and
 * close times and three money sums, then wires the detail button to the holder's forward callback.
 */
package ru.wb.quatalio.features.balanceDetail.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrNull
import ru.wb.quatalio._utils.parseOrNull
import ru.wb.quatalio.databinding.ItemBalanceDetail2Binding
import java.math.BigDecimal
import kotlin.math.abs

fun adapterBalanceDetail2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<BalanceDetail2Holder, ItemBalanceDetail2Binding>(
        { layoutInflater, root ->
            ItemBalanceDetail2Binding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        bind {
            with(binding) {
                tvDriverName.text = item.data.driverName.orEmpty()
                tvOfficeName.text = item.data.srcOfficeName.orEmpty()
                tvId.text =
                    buildString { append("Путевой лист №"); append(item.data.prileriaExtId?.toString().orEmpty()) }
                // Server timestamps are reparsed into day-month-year hour-minute form; a null or
                // unparsable value leaves the text empty instead of failing.
                tvOpenDt.text = item.data.openDt
                    ?.let { DateFormats.format_server_balance.parseOrNull(it) }
                    ?.let { DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(it) }.orEmpty()
                tvCloseDt.text = item.data.closeDt
                    ?.let { DateFormats.format_server_balance.parseOrNull(it) }
                    ?.let { DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(it) }.orEmpty()
                // A null price counts as zero.
                tvSumPrice.text = BigDecimal(item.data.totalPrice ?: 0.0)
                    .formatMoney(true, true)
                // The fine is shown by absolute value, so a stored -150.0 and 150.0 display alike.
                tvSumFine.text = BigDecimal(abs(item.data.fineSum ?: 0.0))
                    .formatMoney(true, true)
                // Net total subtracts the absolute fine from the price: price 1000.0 with fine
                // -150.0 gives 850.
                tvTotalPrice.text = BigDecimal((item.data.totalPrice ?: 0.0) - abs(item.data.fineSum ?: 0.0))
                    .formatMoney(true, true)
                // A missing prileria id is forwarded as 0.
                btDetail.setOnClickListener { item.onForward.invoke(item.data.prileriaExtId ?: 0) }
            }
        }
    }
