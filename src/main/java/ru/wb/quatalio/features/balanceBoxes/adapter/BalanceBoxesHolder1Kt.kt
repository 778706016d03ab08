/*
 * Builds the list delegate that shows one prileria's balance row for BalanceBoxesHolder1 items,
 * filling it from the wrapped details. Taps go to the holder's onClick callback, and each bind
 * reformats the server dates, subtracts fines from the total and counts dated boxes across all
 * points.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.math.BigDecimal
import kotlin.math.abs
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrNull
import ru.wb.quatalio._utils.parseOrNull
import ru.wb.quatalio.databinding.ItemBalanceBoxes1Binding

/**
 * The on predicate accepts only BalanceBoxesHolder1 rows, so other BaseRowHolder types in the same
 * list are left to other delegates.
 */
fun adapterBalanceBoxes1Delegate() =
    adapterDelegateViewBinding<BalanceBoxesHolder1, BaseRowHolder, ItemBalanceBoxes1Binding>(
        viewBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
            ItemBalanceBoxes1Binding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is BalanceBoxesHolder1 },
        block = {

            binding.root.setOnClickListener {
                // onClick is nullable, so a row without a callback ignores taps.
                item.onClick?.invoke()
            }

            bind {
                // Null points count as empty. For example, totalPrice 1000.0 with fines -50.0 and
                // 30.0 shows 920, and a null totalPrice counts as 0.
                binding.run {

                    // The date is parsed in the server format and rewritten as day, month, year,
                    // hour and minute. A null result at either step leaves the field blank.
                    tvOpenDt.text = item.data.openDt
                        ?.let { DateFormats.format_server_balance.parseOrNull(it) }
                        ?.let { DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(it) } ?: ""
                    // Same conversion as the open date.
                    tvCloseDt.text = item.data.closeDt
                        ?.let { DateFormats.format_server_balance.parseOrNull(it) }
                        ?.let { DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(it) } ?: ""
                    // A missing name shows as blank.
                    tvDriverName.text = item.data.driverName ?: ""

                    // total price reduced by the absolute sum of fines over all points
                    tvTotalPrice.text = BigDecimal(
                        (item.data.totalPrice ?: 0.0) - item.data.points.orEmpty().sumOf { abs(it.fineSum ?: 0.0) }
                    ).formatMoney(true, true)

                    // boxes with a date set / all boxes
                    tvBoxCount.text = "${item.data.points.orEmpty().sumOf { point -> point.boxes.orEmpty().count { it.dt != null } }}/${item.data.points.orEmpty().sumOf { it.boxes?.size ?: 0 }}"
                }
            }
        }
    )
