package app.ui.icons3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.FontResource

abstract class IconUtils {
    companion object {
        /**
         * Builds an asset-backed font from a font descriptor. Bit 2 of `defaults` means the caller
         * omitted `weight`, in which case FontWeight.Normal is used. The font is read from the
         * app's assets at the path the resource gives for the current environment, with its weight
         * axis set to the weight (compose-resources' Font does that).
         */
        @JvmStatic
        @Composable
        fun createAssetFont(
            font: FontResource,
            weight: FontWeight = FontWeight.Normal,
        ): Font = org.jetbrains.compose.resources.Font(font, weight)

        /** The filled warning icon of an optional notification (app/ui7 RouteScreenContent); Material's filled Warning stands in. */
        @JvmStatic
        fun warningFillIcon(): ImageVector = Icons.Filled.Warning
    }
}
