/*
 * Builds the list row for a log file. It inflates the item binding, accepts only SendLogFileHolder
 * items, and shows the file's name.
 */
package ru.wb.quatalio.features.profile.dialog

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemSendLogFileBinding

internal fun adapterSendLogFileDelegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<SendLogFileHolder, BaseRowHolder, ItemSendLogFileBinding>(
        { layoutInflater, root -> ItemSendLogFileBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is SendLogFileHolder }) {
        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }
        // Runs on every rebind, so the name and the click target follow the current item after a
        // view is recycled.
        bind {
            binding.tvLogFile.text = item.file.name
            // Replaces the generic row click listener with file selection
            binding.root.setOnClickListener {
                item.toSelect(item.file)
            }
        }
    }
}
