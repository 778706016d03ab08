/*
 * Builds the view-binding delegate for DriverBySupplierRegular1Holder rows. on picks items by
 * type, and block runs once per created holder. bind refills the name and phone each time a holder
 * is bound.
 */
@file:JvmName("DriverBySupplierRegular1HolderKt")

package ru.wb.quatalio.features.driversBySupplier.adapter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemDriverBySupplierRegular1Binding

/**
 * Non-clickable row with a driver's name and phone number
 * */
fun adapterDriverBySupplierRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<DriverBySupplierRegular1Holder, BaseRowHolder, ItemDriverBySupplierRegular1Binding>(
        viewBinding = { layoutInflater, root -> ItemDriverBySupplierRegular1Binding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DriverBySupplierRegular1Holder },
        block = {
            binding.root.setOnClickListener { item.onClick?.invoke() }

            bind {
                binding.tvUserName.text = item.data.driverName
                binding.tvUserPhone.text = item.data.phoneNumber

                // Set on every bind, after setOnClickListener in block has made the root
                // clickable, so the row ignores taps.
                binding.root.isClickable = false
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
