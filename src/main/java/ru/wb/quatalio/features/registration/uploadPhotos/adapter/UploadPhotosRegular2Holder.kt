/*
 * Row model for a photo slot that holds a Bitmap, with separate callbacks for tapping the photo
 * and for removing it.
 */
package ru.wb.quatalio.features.registration.uploadPhotos.adapter

import android.graphics.Bitmap
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.UserPhotoType

class UploadPhotosRegular2Holder(val data: UserPhotoType,
                                 val bmp: Bitmap,
                                 val onClickPhoto: (UserPhotoType) -> Unit,
                                 val onClickRemovePhoto: (UserPhotoType) -> Unit) : BaseRowHolder()
