package app.ui.icons

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The route detail's call chip icon (app/ui/screens MultiSlotContent; the chip sends RouteCallClick).
 * The drawable is not in the tree: a phone icon by the name `ic_phone` (guess), read as the tree's
 * other compose resources are.
 */
object IconHolder {
    @OptIn(InternalResourceApi::class)
    @JvmField
    val icon: Lazy<DrawableResource> = lazy {
        DrawableResource("drawable:ic_phone", setOf(ResourceItem(emptySet(), "composeResources/drawable/ic_phone.xml", -1, -1)))
    }
}
