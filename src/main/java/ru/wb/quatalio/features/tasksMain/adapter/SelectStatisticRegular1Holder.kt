/*
 * Renders one office statistics row through an AdapterDelegates view-binding delegate. The holder
 * carries the model and a tap callback. The delegate inflates the layout, then on each bind fills
 * the address and pluralised counts and attaches the callback.
 */
package ru.wb.quatalio.features.tasksMain.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemSelectStatisticRegular1Binding

/**
 * Row item pairing one office's statistics with the action run when that row is tapped.
 */
class SelectStatisticRegular1Holder(
	val data: ItemOfficesStatisticsModel,
	val doAction: () -> Unit,
) : BaseRowHolder()

fun adapterSelectStatisticRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
	adapterDelegateViewBinding<SelectStatisticRegular1Holder, BaseRowHolder, ItemSelectStatisticRegular1Binding>(
		{ layoutInflater, root -> ItemSelectStatisticRegular1Binding.inflate(layoutInflater, root, false) },
		on = { item, _, _ -> item is SelectStatisticRegular1Holder },
	) {

		binding.root.setOnClickListener {
			item.onClick?.invoke()
		}

		bind {
			binding.tvAddress.text = item.data.officeAddress

			// The count is followed by the plural word chosen for it, so totalBoxes 3 gives "3 "
			// plus the box_count_1 form for 3. The text and icon are hidden when the count is 0.
			val titleBox = "${item.data.totalBoxes} ${context.getQuantityString(R.plurals.box_count_1, item.data.totalBoxes)}"
			binding.tvBox.isVisible = item.data.totalBoxes != 0
			binding.ivBox.isVisible = item.data.totalBoxes != 0
			binding.tvBox.text = titleBox

			val title = "${item.data.totalTargets} ${context.getQuantityString(R.plurals.office_count_1, item.data.totalTargets)}"
			binding.ivOffices.isVisible = item.data.totalTargets != 0
			binding.tvOffices.isVisible = item.data.totalTargets != 0
			binding.tvOffices.text = title

			// Set on every bind, replacing the listener attached at creation, so a tap runs this
			// item's doAction.
			binding.root.setOnClickListener { item.doAction() }
		}
	}
