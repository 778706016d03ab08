/*
 * Defines a row for a target office and the adapter delegate that binds it to a view-binding
 * layout showing address, available boxes and gate. The row's add callback fires from its button,
 * while a tap on the whole row runs the base onClick.
 */
package ru.wb.quatalio.features.tasksScSc.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular1Binding

/**
 * Row data: the office to display and the action its add button runs.
 */
class OfficeRegular1Holder(val data: TargetOffice, val toAdd: () -> Unit) : BaseRowHolder()

fun adapterOfficeRegular1Delegate() =
    adapterDelegateViewBinding<OfficeRegular1Holder, BaseRowHolder, ItemOfficeFromWarehouseRegular1Binding>(
        { layoutInflater, root -> ItemOfficeFromWarehouseRegular1Binding.inflate(layoutInflater, root, false) }
    ) {

        // onClick comes from BaseRowHolder; when it is null, tapping the row does nothing.
        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }

        fun bindItem() {
            binding.tvAddress.text = item.data.officeAddress
            // The plural resource is chosen by the box count, so the word agrees with the number
            // shown.
            val boxLabel = context.getQuantityString(R.plurals.container_count_1, item.data.boxCount)
            binding.tvBox.text = "Доступно ${item.data.boxCount} $boxLabel"
            // An empty gate string shows a no-gates message instead of a bare label.
            binding.tvGate.text = if (item.data.gate.isEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"

            // With zero boxes the button is disabled and toAdd cannot be triggered from it.
            binding.pbAddOfficeFromWarehouseReg1.isEnabled = item.data.boxCount > 0

            binding.pbAddOfficeFromWarehouseReg1.setOnClickListener {
                item.toAdd()
            }
        }

        bind { bindItem() }
    }
