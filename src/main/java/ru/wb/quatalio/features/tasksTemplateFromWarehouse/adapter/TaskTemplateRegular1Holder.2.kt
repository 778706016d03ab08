/*
 * Builds the list adapter delegate that draws a TaskTemplateRegular1Holder row from an
 * ItemTaskTemplateRegular1Binding view. On bind it sends the map and take-job button clicks to the
 * item's action, and fills in the task number, reward, box count and travel time. It also attaches
 * a nested route list, which gets its delegates and a mode chosen from the number of target
 * offices.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemTaskTemplateRegular1Binding

fun adapterTaskTemplateRegular1Delegate():
    AdapterDelegate<List<BaseRowHolder>> {

    return baseAdapterDelegate<TaskTemplateRegular1Holder, ItemTaskTemplateRegular1Binding>(
        { layoutInflater, root -> ItemTaskTemplateRegular1Binding.inflate(layoutInflater, root, false) }
    ) {

        bind {
            binding.pbToMap.setOnClickListener {
                item.action.toMap()
            }
            binding.pbToTakeJob.setOnClickListener {
                item.action.toTakeJob()
            }

            binding.tvTaskName.text = "№" + item.data.taskName
            binding.tvReward.text = "от ${item.data.totalReward.formatMoney(true, true)}"
            // Builds text such as "3 <plural form> · <timeTravel>", with the noun form chosen by
            // totalBox through the box_count_1 plurals resource.
            val textReservation = StringBuilder()
                .append(item.data.totalBox.toString())
                .append(" ")
                .append(context.getQuantityString(R.plurals.box_count_1, item.data.totalBox))
                .append(" · ")
                .append(item.data.timeTravel)
            binding.tvBoxCountTotalDistance.text = textReservation


            // A new nested adapter is created and attached each time this block runs, so no route
            // rows carry over from an earlier item bound to this view.
            val adapter = BaseRowHolderAdapter(
                adapterRouteFromTaskTemplateRegular1Delegate(),
                adapterRouteFromTaskTemplateRegular2Delegate(),
                adapterRouteFromTaskTemplateRegular3Delegate(),
            )
            binding.rvRoute.setAdapter(adapter)

            // до четырёх точек показываем полностью, иначе свёрнутым списком
            val offices: List<ItemOfficeModel> = item.data.targets
            // For example, 3 targets give Short with all three. A list of 4 or more gives
            // LongCollapse. An empty list also falls into Short.
            val targets = if (offices.size < 4) {
                TypeListOffice.Short(offices)
            } else
                TypeListOffice.LongCollapse(offices)

            adapter.updateTaskTemplatesAdapter(targets)
        }
    }
}
