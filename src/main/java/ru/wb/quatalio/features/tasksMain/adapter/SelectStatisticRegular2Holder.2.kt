/*
 * Builds the row delegate that inflates ItemSelectStatisticRegular2Binding and shows each item's
 * title as the text of the row's root view.
 */
package ru.wb.quatalio.features.tasksMain.adapter

import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSelectStatisticRegular2Binding

fun adapterSelectStatisticRegular2Delegate() =
    baseAdapterDelegate<SelectStatisticRegular2Holder, ItemSelectStatisticRegular2Binding>(
        { layoutInflater, root -> ItemSelectStatisticRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind { binding.root.setText(item.title) }
    }
