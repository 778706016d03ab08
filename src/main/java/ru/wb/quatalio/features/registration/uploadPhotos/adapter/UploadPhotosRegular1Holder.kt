/*
 * Row model pairing a photo slot type with the callback used to add a photo to that slot.
 */
package ru.wb.quatalio.features.registration.uploadPhotos.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.UserPhotoType

class UploadPhotosRegular1Holder(val data: UserPhotoType, val onClickAddPhoto: (UserPhotoType) -> Unit) : BaseRowHolder()
