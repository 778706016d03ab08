/*
 * Builds the list-adapter delegate that renders one uploaded-photo row. It inflates the row
 * binding and, on each bind, shows the holder's title and bitmap. Clicks on the card and on the
 * remove control go to the holder's callbacks, passing the holder's data.
 */
package ru.wb.quatalio.features.registration.uploadPhotos.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemUploadPhotosRegular2Binding

fun adapterUploadPhotosRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<UploadPhotosRegular2Holder, ItemUploadPhotosRegular2Binding>(
        { layoutInflater, root ->
            ItemUploadPhotosRegular2Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.title.run {
                text = item.data.title
            }

            binding.image.run {
                setImageBitmap(item.bmp)
            }

            // Listeners are set again on every bind, so a recycled view reports the item it
            // currently shows.
            binding.cardPhoto.setOnClickListener {
                item.onClickPhoto.invoke(item.data)
            }

            binding.removePhoto.setOnClickListener {
                item.onClickRemovePhoto.invoke(item.data)
            }
        }
    }
