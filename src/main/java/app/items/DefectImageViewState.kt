package app.items

import androidx.compose.ui.graphics.ImageBitmap
import app.core.coroutines.Item

/**
 * One of the driver's defect photos on the act's form (CreateEvreTroViewState's driver defect
 * photos): its picture and its id. No file held it; the fields are those FactoryDispatcher's
 * preview 17 passes.
 */
data class DefectImageViewState(
    val image: ImageBitmap,
    override val id: String,
) : Item
