/*
 * Defines a list row for a transport request task and an adapter delegate that inflates its item
 * layout and fills it from that row. On each bind the delegate copies the row's strings into text
 * views, bolds the values after fixed labels, colors the type badge from the request type and
 * forwards taps on the start button to the row's callback.
 */
package ru.wb.quatalio.features.tasksTransportRequest.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.TransportRequestType
import ru.wb.quatalio._utils.appendBold
import ru.wb.quatalio.databinding.ItemTasksTemplateScScRegular1Binding
import ru.wb.quatalio.features.tasksTransportRequest.entity.getColor

class TasksTemplateScScRegular1Holder(
    val taskName: String,
    val routerName: String,
    val distanceKM: String?,
    val totalPrice: String?,
    val cubature: String,
    val timeCar: String,
    val type: TransportRequestType,
    val typeName: String?,
    val onClickDo: () -> Unit
) : BaseRowHolder()

fun adapterTasksTemplateScScRegular1Holder(): AdapterDelegate<List<BaseRowHolder>> {
    return baseAdapterDelegate<TasksTemplateScScRegular1Holder, ItemTasksTemplateScScRegular1Binding>(
        { layoutInflater, root -> ItemTasksTemplateScScRegular1Binding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.tvTaskName.text = item.taskName
            binding.tvRouterName.text = "Маршрут: ".appendBold(item.routerName)
            // A null distance leaves the text view empty but still visible.
            binding.tvDistance.text = item.distanceKM
            binding.tvReward.text = item.totalPrice
            // Hiding with isVisible sets the view to GONE, so a row without a price takes no space
            // for the reward.
            binding.tvReward.isVisible = item.totalPrice != null
            binding.tvCubature.text = "Кубатура: ".appendBold(item.cubature)
            binding.tvTime.text = "Время подачи машины: ".appendBold(item.timeCar)
            binding.tvTypeRequest.text = item.typeName
            // The type's color resource is resolved twice: once as a plain color for the text and
            // once as a state list for the background tint.
            binding.tvTypeRequest.setTextColor(getColor(item.type.getColor()))
            binding.tvTypeRequest.backgroundTintList = getColorStateList(item.type.getColor())
            // The listener is replaced on every bind, so a recycled view calls the callback of the
            // item it currently shows.
            binding.pbStart.setOnClickListener {
                item.onClickDo.invoke()
            }
        }
    }
}
