package app.ui.icons3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import app.datetime.todayInMoscow
import clock.ClockProvider
import kotlinx.datetime.LocalDate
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

        /**
         * A header's modifier in [color] (packed; app/ui7 QrCodeSectionContent's title row in the
         * accent colour), under the status bar when [underStatusBar] (guess of the flag: no other
         * caller shows it).
         */
        @JvmStatic
        @Composable
        fun tinted(modifier: Modifier, underStatusBar: Boolean, color: Long): Modifier {
            val tinted = modifier.background(Color(color.toULong()))
            return if (underStatusBar) tinted.statusBarsPadding() else tinted
        }

        /** The filled warning icon of an optional notification (app/ui7 RouteScreenContent); Material's filled Warning stands in. */
        @JvmStatic
        fun warningFillIcon(): ImageVector = Icons.Filled.Warning

        /**
         * A date typed in a date mask field (app/ui7 DispatchLambda3 kind 12) is valid when it
         * parsed and is not after today in Moscow by the app's clock (guess of the rule: the
         * mask's DATE rule, ValidationFunctions kind 26, on [clock]).
         */
        @JvmStatic
        fun isValid(date: LocalDate?, clock: ClockProvider): Boolean = date != null && date <= todayInMoscow(clock)
    }
}
