/*
 * Renders an office that already has boxes reserved. Besides the address, available count and
 * gate, it shows how many boxes are chosen. Its change and remove buttons are wired to the
 * holder's callbacks.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular2Binding

fun adapterOfficeRegular2Delegate() =
    baseAdapterDelegate<OfficeRegular2Holder, ItemOfficeFromWarehouseRegular2Binding>(
        { layoutInflater, root -> ItemOfficeFromWarehouseRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvAddress.text = item.data.officeAddress

            binding.tvBox.text =
                "Доступно ${item.data.boxCount} ${
                    context.getQuantityString(
                        R.plurals.box_count_1,
                        item.data.boxCount
                    )
                }"

            // takeIf turns the label into null when the gate is empty, so the elvis falls back to
            // the no-gate text.
            binding.tvGate.text = "Ворота ${item.data.gate}"
                .takeIf {
                    item.data.gate.isNotEmpty()
                }
                ?: "Ворота отсутствуют"

            // Uses reservedBoxes for both the number and the plural form, separate from the
            // available count above.
            binding.tvCountCurrentBox.text =
                "Выбрано ${item.data.reservedBoxes} ${
                    context.getQuantityString(
                        R.plurals.box_count_1,
                        item.data.reservedBoxes
                    )
                }"

            // Only the change button depends on availability; remove stays enabled, so a
            // reservation can be dropped even when zero boxes are available.
            binding.pbActionChange.isEnabled =
                item.data.boxCount > 0

            binding.pbActionChange.setOnClickListener {
                item.toChange()
            }
            binding.pbActionRemove.setOnClickListener {
                item.toRemove()
            }
        }
    }

class OfficeRegular2Holder(
    val data: TargetOffice,
    val toChange: () -> Unit,
    val toRemove: () -> Unit
) : BaseRowHolder()

