/*
 * Builds the adapter delegate for DeliveryRegular2Holder rows. On each bind it fills both texts
 * and shows or hides the info button based on the holder.
 */
@file:JvmName("DeliveryRegular2HolderKt")

package ru.wb.quatalio.features.delivery.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemDeliveryRegular2Binding

// Row clicks are wired to BaseRowHolder.onClick by baseAdapterDelegate itself
fun adapterDeliveryRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
	baseAdapterDelegate<DeliveryRegular2Holder, ItemDeliveryRegular2Binding>(
		{ layoutInflater, root -> ItemDeliveryRegular2Binding.inflate(layoutInflater, root, false) }
	) {
		bind {
			binding.tvTitle.text = item.title
			binding.tvSubtitle.text = item.subtitle
			// False means GONE, so the hidden button takes up no space.
			binding.btInfo.isVisible = item.showInfo
			// Each bind replaces the listener, so a recycled button calls the current item's
			// callback.
			binding.btInfo.setOnClickListener { item.onShowInfo.invoke() }
		}
	}
