package app.items

import androidx.compose.ui.graphics.ImageBitmap
import app.core.coroutines.Item
import app.delivery.domain.UploadStatus

/**
 * One of the driver's vehicle photos on the act's form (app/dispatch8 WaybillScreens.VehicleEditForm,
 * CreateEvreTroViewState's driver photos): its file, its picture and how far its upload is. No file
 * held it; the fields are those its makers pass (FactoryDispatcher's preview 17, the kept-out
 * app/odometer/ImageLoadingCoroutine). The file name is its id.
 */
data class VehicleImageViewState(
    val fileName: String,
    val image: ImageBitmap,
    val uploadStatus: UploadStatus,
) : Item {
    override val id: String get() = fileName
}
