package res

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The design system's fonts as compose-resources accessors (what the resources plugin generates
 * for composeResources/font): each is built on first use from its file under the design system's
 * resource folder of the assets (ThemeSetup reads them, one per weight).
 */
@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
object FontFamilies {
    private const val DIR = "composeResources/milero.designsystem.generated.resources/font/"

    private fun font(name: String): FontResource =
        FontResource("font:$name", setOf(ResourceItem(setOf(), "$DIR$name.otf", -1, -1)))

    @JvmField
    val fontDefault: Lazy<FontResource> = lazy { font("als_hauss_book") }

    @JvmField
    val fontThin: Lazy<FontResource> = lazy { font("als_hauss_thin") }

    @JvmField
    val fontLight: Lazy<FontResource> = lazy { font("als_hauss_light") }

    @JvmField
    val fontRegular: Lazy<FontResource> = lazy { font("als_hauss_regular") }

    @JvmField
    val fontMedium: Lazy<FontResource> = lazy { font("als_hauss_medium") }

    @JvmField
    val fontBold: Lazy<FontResource> = lazy { font("als_hauss_bold") }

    @JvmField
    val fontSemiBold: Lazy<FontResource> = lazy { font("als_hauss_semibold") }

    @JvmField
    val fontExtraBold: Lazy<FontResource> = lazy { font("als_hauss_extrabold") }

    @JvmField
    val fontBlack: Lazy<FontResource> = lazy { font("als_hauss_black") }
}
