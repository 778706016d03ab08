/*
 * Creates the adapter delegate for UploadPhotosRegular1Holder rows: it inflates
 * ItemUploadPhotosRegular1Binding without attaching it to the parent, accepts only items of that
 * holder type, and on each bind shows the slot's title and icon.
 */
package ru.wb.quatalio.features.registration.uploadPhotos.adapter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemUploadPhotosRegular1Binding

@Suppress("FunctionName")
fun adapterUploadPhotosRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<UploadPhotosRegular1Holder, BaseRowHolder, ItemUploadPhotosRegular1Binding>(
        { layoutInflater, root -> ItemUploadPhotosRegular1Binding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is UploadPhotosRegular1Holder },
        block = {
            // Whole row forwards clicks to the holder's generic onClick
            binding.root.setOnClickListener { item.onClick?.invoke() }
            bind {
                binding.title.setText(item.data.title)

                binding.image.setImageResource(item.data.iconRes)

                // A card tap passes the slot's UserPhotoType to the add-photo callback, separate
                // from the generic click handler on the whole row.
                binding.cardPhoto.setOnClickListener { item.onClickAddPhoto(item.data) }

            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
