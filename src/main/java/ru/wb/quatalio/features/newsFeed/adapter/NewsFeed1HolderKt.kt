/*
 * Builds a list delegate that inflates the first news row layout and fills its date, title and
 * body text views from the NewsModel held by each NewsFeed1Holder item.
 */
@file:JvmName("NewsFeed1HolderKt")

package ru.wb.quatalio.features.newsFeed.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemNewsFeed1Binding

fun adapterNewsFeed1Delegate(): AdapterDelegate<List<BaseRowHolder>> {

    return baseAdapterDelegate<NewsFeed1Holder, ItemNewsFeed1Binding>(
        {layoutInflater, root ->
            ItemNewsFeed1Binding.inflate(layoutInflater,root, false)
        }
    ) {
        bind {
            binding.tvDate.text=item.data.createdAt
            binding.tvTitle.text=item.data.title
            binding.tvBody.text=item.data.body
        }
    }
}
