/*
 * Builds the list-adapter delegate that inflates an ItemNorvifenBinding row and fills its views
 * from the NorvifenModel held by each NorvifenHolder1, rebinding on every bind call.
 */
@file:JvmName("PretensionsHolder1Kt")

package ru.wb.quatalio.features.profile.norvifen.adapter

import androidx.core.view.isVisible
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio.databinding.ItemNorvifenBinding
import java.math.BigDecimal

fun adapterNorvifen1Delegate() =
    baseAdapterDelegate<NorvifenHolder1, ItemNorvifenBinding>({ layoutInflater, root -> ItemNorvifenBinding.inflate(layoutInflater, root, false) },
        {
            bind {
                // A deleted entry gets a suffix after its id, so pretensionId 42 with isDeleted
                // true shows as "42 (отменена)".
                binding.tvPretensionId.text = "${item.data.pretensionId}${if (item.data.isDeleted) " (отменена)" else ""}"
                binding.tvShkId.text = item.data.shkId.toString()
                binding.tvCreate.text = DateFormats.format_dd_MM_yy_HH_mm.formatOrEmpty(item.data.createDt)
                binding.tvAmount.text = BigDecimal(item.data.amount).formatMoney(true, true)
                binding.tvComment.text = item.data.comment

                // Only type codes 1 and 2 have their own labels; every other code gets the default
                // label.
                binding.tvType.text = when (item.data.pretensionType) {
                    1 -> "Претензия"

                    2 -> "Брак"

                    else -> "Не определен"
                }

                // The id and its title share one condition, so a null or 0 ropId hides both
                // together.
                binding.tvRopId.isVisible = item.data.ropId != null && item.data.ropId != 0L
                binding.tvRopIdTitle.isVisible = item.data.ropId != null && item.data.ropId != 0L
                // The text is set even when the views are hidden.
                binding.tvRopId.text = item.data.ropId.toString()
            }
        })
