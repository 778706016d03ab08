/*
 * Builds the adapter delegate for DeliveryRegular1Holder rows. It inflates the binding without
 * attaching it to the parent, and on each bind it copies the holder's title into tvTitle.
 */
@file:JvmName("DeliveryRegular1HolderKt")

package ru.wb.quatalio.features.delivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemDeliveryRegular1Binding

// Row clicks are wired to BaseRowHolder.onClick by baseAdapterDelegate itself
fun adapterDeliveryRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
	baseAdapterDelegate<DeliveryRegular1Holder, ItemDeliveryRegular1Binding>(
		{ layoutInflater, root -> ItemDeliveryRegular1Binding.inflate(layoutInflater, root, false) }
	) {
		bind {
			// Each bind overwrites the recycled view's old title, so nothing needs clearing.
			binding.tvTitle.text = item.title
		}
	}
