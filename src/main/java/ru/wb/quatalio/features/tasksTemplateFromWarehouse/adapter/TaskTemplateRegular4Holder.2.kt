/*
 * Binds one task-template card: the two buttons forward clicks to the item's action callbacks,
 * three text views show the task number, reward and a box count with travel time, and a nested
 * route list is filled through updateTaskTemplatesAdapter. The route list picks Short or
 * LongCollapse from the number of targets, and later toggles are handled inside that extension.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemTaskTemplateRegular4Binding

fun adapterTaskTemplateRegular4Delegate() =
    baseAdapterDelegate<TaskTemplateRegular4Holder, ItemTaskTemplateRegular4Binding>(
        { layoutInflater, root ->
            ItemTaskTemplateRegular4Binding.inflate(layoutInflater, root, false)
        },
    ) {
        bind {
            binding.pbToMap.setOnClickListener { item.action.toMap() }
            binding.pbToTakeJob.setOnClickListener { item.action.toTakeJob() }
            binding.tvTaskName.text = "№${item.data.taskName}"
            binding.tvReward.text = "от ${item.data.totalReward.formatMoney(true, true)}"
            // The plural resource is looked up with totalBox as its count, so the noun matches the
            // number written just before it.
            binding.tvBoxCountTotalDistance.text =
                buildString {
                    append(item.data.totalBox)
                    append(" ")
                    append(
                        context.getQuantityString(
                            R.plurals.box_count_1,
                            item.data.totalBox,
                        ),
                    )
                    append(" · ")
                    append(item.data.timeTravel)
                }
            // A new route adapter is built and attached on every bind, so a recycled card never
            // keeps the previous item's route rows.
            val allAdapter =
                BaseRowHolderAdapter(
                    adapterRouteFromTaskTemplateRegular1Delegate(),
                    adapterRouteFromTaskTemplateRegular2Delegate(),
                    adapterRouteFromTaskTemplateRegular3Delegate(),
                )
            binding.rvRoute.adapter = allAdapter
            // Fewer than four targets are shown in full, longer routes start collapsed
            val targets =
                if (item.data.targets.size < 4) {
                    // For example, three targets give three plain rows, while four give first,
                    // collapsed row, last.
                    TypeListOffice.Short(item.data.targets)
                } else {
                    TypeListOffice.LongCollapse(item.data.targets)
                }
            allAdapter.updateTaskTemplatesAdapter(targets)
        }
    }
