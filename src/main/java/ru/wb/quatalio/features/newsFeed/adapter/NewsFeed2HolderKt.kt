/*
 * Builds a list delegate for NewsFeed2Holder items that fills date, title and body like the first
 * news row and also wires a link button to the item's callback.
 */
@file:JvmName("NewsFeed2HolderKt")

package ru.wb.quatalio.features.newsFeed.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemNewsFeed2Binding

fun adapterNewsFeed2Delegate(): AdapterDelegate<List<BaseRowHolder>> {

    return baseAdapterDelegate<NewsFeed2Holder, ItemNewsFeed2Binding>(
        {layoutInflater, root ->
            ItemNewsFeed2Binding.inflate(layoutInflater,root, false)
        }
    ) {
        bind {
            binding.tvDate.text=item.data.createdAt
            binding.tvTitle.text=item.data.title
            binding.tvBody.text=item.data.body
            // Setting the listener on every bind replaces any listener left from an earlier
            // binding of the recycled view, so a tap runs the current item's callback.
            binding.btLink.setOnClickListener {
                item.onLinkClick.invoke()
            }
        }
    }
}
