package images

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The loading QR screen's error picture (app/ui7 QrCodeSectionContent, shown instead of the QR
 * code when it failed). The drawable is not in the tree: `ic_qr_error` (guess), read as the tree's
 * other compose resources are.
 */
object StatusHolder {
    @OptIn(InternalResourceApi::class)
    @JvmField
    val qrErrorImage: Lazy<DrawableResource> = lazy {
        DrawableResource("drawable:ic_qr_error", setOf(ResourceItem(emptySet(), "composeResources/drawable/ic_qr_error.xml", -1, -1)))
    }
}
