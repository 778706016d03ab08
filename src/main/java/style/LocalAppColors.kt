package style

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * The colour set ThemeSetup.ThemeContent provides (ThemeSetup.localColors, light or dark), read by
 * the source-level composables as Compose colours: each role here is the ThemeColors accessor of
 * the same role (ThemeColors gives packed colours). Only the roles app/ui/compose/TextFieldKt and
 * app/dispatch8/WaybillScreens read.
 */
object LocalAppColors {
    val current: AppColorRoles
        @Composable
        @ReadOnlyComposable
        get() = AppColorRoles(ThemeSetup.localColors.current as ThemeColors)
}

/** The borders of the source-level screens (app/dispatch8 WaybillScreens.WaybillCreationPanel). Guess: 1 dp. */
object LocalAppBorders {
    val current: AppBorderRoles
        @Composable
        @ReadOnlyComposable
        get() = AppBorderRoles(LocalAppColors.current)
}

class AppBorderRoles(colors: AppColorRoles) {
    val accent: BorderStroke = BorderStroke(1.dp, colors.accent)
}

/** The text styles ThemeSetup.ThemeContent provides (ThemeSetup.localTypography). */
@Suppress("UNCHECKED_CAST")
val LocalAppTypography: CompositionLocal<ThemeHolder> = ThemeSetup.localTypography as CompositionLocal<ThemeHolder>

/**
 * The roles of one [ThemeColors] as Compose colours. Guess: the focused outlines are the selection
 * border (accent), the error text the danger text, the muted icon the secondary icon tint; ThemeColors
 * names no role for them under these names.
 */
class AppColorRoles(private val colors: ThemeColors) {
    private fun color(packed: Long) = Color(packed.toULong())

    val textPrimary: Color get() = color(colors.textPrimary())
    val textSecondary: Color get() = color(colors.textSecondary())
    val textDisabled: Color get() = color(colors.textDisabled())
    val textError: Color get() = color(colors.textDanger())
    val accent: Color get() = color(colors.accent())
    val highlight: Color get() = color(colors.highlightColor())
    val surface: Color get() = color(colors.surface())
    val fieldBackground: Color get() = color(colors.fieldBackground())
    val border: Color get() = color(colors.border())
    val borderFocused: Color get() = color(colors.selectedBorder())
    val outline: Color get() = color(colors.outline())
    val outlineFocused: Color get() = color(colors.selectedBorder())
    val icon: Color get() = color(colors.icon())
    val iconPrimary: Color get() = color(colors.iconPrimary())
    val iconDisabled: Color get() = color(colors.iconDisabled())
    val iconMuted: Color get() = color(colors.mutedIconTint())
    val error: Color get() = color(colors.error())
    val warning: Color get() = color(colors.warning())

    // The roles the scanner's barcode entry and warehouse photo screens read (app/scanner/ui
    // ScannerScreensKt). Guess: the overlay behind icons on the camera picture is a translucent
    // black, the message pill the secondary background, the soft accent the accent background.
    val background: Color get() = color(colors.background())
    val overlay: Color get() = Color.Black.copy(alpha = 0.4f)
    val onAccent: Color get() = color(colors.textOnAccent())
    val messageBackground: Color get() = color(colors.backgroundSecondary())
    val messageText: Color get() = color(colors.textPrimary())
    val titleText: Color get() = color(colors.textPrimary())
    val titleIcon: Color get() = color(colors.iconPrimary())
    val iconSecondary: Color get() = color(colors.iconSecondary())
    val accentStrong: Color get() = color(colors.accentStrong())
    val accentSoft: Color get() = color(colors.accentBackground())

    // The roles the scanner's setup, instruction and Bluetooth screens read (ScannerScreensKt). Guess: the
    // status bar is the screen background, the manufacturer rows the secondary background.
    val statusBar: Color get() = color(colors.background())
    val cardBackground: Color get() = color(colors.cardBackground())
    val itemBackground: Color get() = color(colors.backgroundSecondary())
    val itemSelected: Color get() = color(colors.selectedBackground())

    // The roles the photo viewer reads (app/dispatch8 WaybillScreens.TaskStepsSection). ThemeColors
    // has no dark roles. Guess: the photos lie on black, with white texts and icons over them.
    val backgroundDark: Color get() = Color.Black
    val textOnDark: Color get() = Color.White
    val iconOnDark: Color get() = Color.White
}
