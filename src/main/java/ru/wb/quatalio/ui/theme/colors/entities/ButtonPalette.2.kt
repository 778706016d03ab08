/*
 * Defines button colour tokens for a light and a dark theme as top-level Compose Color constants,
 * then assembles them into two ButtonPalette values, buttonLight and buttonDark. Constant names
 * end in _light or _dark, and each palette uses only the constants with its own suffix, so the two
 * trees have the same shape and differ only in which constants fill them. Every Color is built
 * from a 32-bit ARGB literal whose top byte is alpha. A new state or variant needs both a _light
 * and a _dark constant, each wired into its palette under the same named argument.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Primary fill: only the default state differs between themes. Hover and pressing use the same
 * literal in both, so changing one theme's hover does not carry over unless both constants are
 * edited.
 */
val button_primary_background_default_light = Color(0xFF993DF5)
val button_primary_background_default_dark = Color(0xFF9933FF)
val button_primary_background_hover_light = Color(0xFF9855F6)
val button_primary_background_hover_dark = Color(0xFF9855F6)
val button_primary_background_pressing_light = Color(0xFFA76EF7)
val button_primary_background_pressing_dark = Color(0xFFA76EF7)
/**
 * The disabled primary background uses the same literals as the secondary default background
 * (light 0xFFF3F3F7, dark 0xFF2F2F37).
 */
val button_primary_background_disable_light = Color(0xFFF3F3F7)
val button_primary_background_disable_dark = Color(0xFF2F2F37)
/**
 * Primary and buy content default to opaque white in both themes, so content on these fills does
 * not change with the theme.
 */
val button_primary_content_default_light = Color(0xFFFFFFFF)
val button_primary_content_default_dark = Color(0xFFFFFFFF)
val button_primary_content_disable_light = Color(0xFFD1D1E0)
val button_primary_content_disable_dark = Color(0xFF53535F)

/**
 * Buy fill: default, hover and pressing are identical across themes, and only the disabled
 * background varies. Its disabled literals equal the buy disabled content literals.
 */
val button_buy_background_default_light = Color(0xFFFF8533)
val button_buy_background_default_dark = Color(0xFFFF8533)
val button_buy_background_hover_light = Color(0xFFFF944D)
val button_buy_background_hover_dark = Color(0xFFFF944D)
val button_buy_background_pressing_light = Color(0xFFFFA366)
val button_buy_background_pressing_dark = Color(0xFFFFA366)
val button_buy_background_disable_light = Color(0xFFD1D1E0)
val button_buy_background_disable_dark = Color(0xFF53535F)
val button_buy_content_default_light = Color(0xFFFFFFFF)
val button_buy_content_default_dark = Color(0xFFFFFFFF)
val button_buy_content_disable_light = Color(0xFFD1D1E0)
val button_buy_content_disable_dark = Color(0xFF53535F)

/**
 * Secondary fill: unlike primary, every background state differs between light and dark. The
 * disabled state keeps the default background, so only the content colour sets a disabled
 * secondary button apart.
 */
val button_secondary_background_default_light = Color(0xFFF3F3F7)
val button_secondary_background_default_dark = Color(0xFF2F2F37)
val button_secondary_background_hover_light = Color(0xFFE0E0EB)
val button_secondary_background_hover_dark = Color(0xFF3B3B44)
val button_secondary_background_pressing_light = Color(0xFFD1D1E0)
val button_secondary_background_pressing_dark = Color(0xFF474752)
val button_secondary_background_disable_light = Color(0xFFF3F3F7)
val button_secondary_background_disable_dark = Color(0xFF2F2F37)
/**
 * In light mode this matches the primary background default literal 0xFF993DF5, while dark mode
 * uses a separate literal, 0xFFAA80FF.
 */
val button_secondary_content_default_light = Color(0xFF993DF5)
val button_secondary_content_default_dark = Color(0xFFAA80FF)
val button_secondary_content_disable_light = Color(0xFFD1D1E0)
val button_secondary_content_disable_dark = Color(0xFF53535F)
/**
 * Danger content exists only for secondary and tertiary. The Primary and Buy Content groups below
 * are built without a danger argument.
 */
val button_secondary_content_danger_light = Color(0xFFFA2B55)
val button_secondary_content_danger_dark = Color(0xFFFF4760)

/**
 * Alpha byte 0x00 makes the tertiary default fully transparent in both themes, so its RGB part has
 * no visible effect. The button shows whatever lies behind it until hover or pressing gives it an
 * opaque fill.
 */
val button_tertiary_background_default_light = Color(0x00FFFFFF)
val button_tertiary_background_default_dark = Color(0x00FFFFFF)
/**
 * Tertiary hover and pressing reuse the secondary hover and pressing literals in both themes.
 */
val button_tertiary_background_hover_light = Color(0xFFE0E0EB)
val button_tertiary_background_hover_dark = Color(0xFF3B3B44)
val button_tertiary_background_pressing_light = Color(0xFFD1D1E0)
val button_tertiary_background_pressing_dark = Color(0xFF474752)
val button_tertiary_background_disable_light = Color(0xFFD1D1E0)
val button_tertiary_background_disable_dark = Color(0xFF53535F)
val button_tertiary_content_default_light = Color(0xFF993DF5)
val button_tertiary_content_default_dark = Color(0xFFAA80FF)
val button_tertiary_content_disable_light = Color(0xFFD1D1E0)
val button_tertiary_content_disable_dark = Color(0xFF53535F)
val button_tertiary_content_danger_light = Color(0xFFFA2B55)
val button_tertiary_content_danger_dark = Color(0xFFFF4760)

/**
 * Success and danger are single flat colours rather than Background/Content groups, and they go
 * straight into successPrimary and dangerPrimary. Danger uses one literal for both themes, while
 * success differs slightly between them.
 */
val button_success_primary_light = Color(0xFF21C774)
val button_success_primary_dark = Color(0xFF1DCB74)
val button_danger_primary_light =Color(0xFFFA2B55)
val button_danger_primary_dark =Color(0xFFFA2B55)

/**
 * The light palette nests each variant as a bg group of four states (default, hover, pressing,
 * disable) and a content group of default and disable, with danger added for secondary and
 * tertiary. Named arguments bind each constant to its slot, so reordering ButtonPalette's
 * parameters does not silently swap colours here.
 */
val buttonLight = ButtonPalette(
    primary = ButtonPalette.Primary(
        bg = ButtonPalette.Primary.Background(
            default = button_primary_background_default_light,
            hover = button_primary_background_hover_light,
            pressing = button_primary_background_pressing_light,
            disable = button_primary_background_disable_light,
        ),
        content = ButtonPalette.Primary.Content(
            default = button_primary_content_default_light,
            disable = button_primary_content_disable_light,
        )
    ),
    buy = ButtonPalette.Buy(
        bg = ButtonPalette.Buy.Background(
            default = button_buy_background_default_light,
            hover = button_buy_background_hover_light,
            pressing = button_buy_background_pressing_light,
            disable = button_buy_background_disable_light,
        ),
        content = ButtonPalette.Buy.Content(
            default = button_buy_content_default_light,
            disable = button_buy_content_disable_light,
        )
    ),
    secondary = ButtonPalette.Secondary(
        bg = ButtonPalette.Secondary.Background(
            default = button_secondary_background_default_light,
            hover = button_secondary_background_hover_light,
            pressing = button_secondary_background_pressing_light,
            disable = button_secondary_background_disable_light,
        ),
        content = ButtonPalette.Secondary.Content(
            default = button_secondary_content_default_light,
            disable = button_secondary_content_disable_light,
            danger = button_secondary_content_danger_light
        ),
    ),
    tertiary = ButtonPalette.Tertiary(
        bg = ButtonPalette.Tertiary.Background(
            default = button_tertiary_background_default_light,
            hover = button_tertiary_background_hover_light,
            pressing = button_tertiary_background_pressing_light,
            disable = button_tertiary_background_disable_light,
        ),
        content = ButtonPalette.Tertiary.Content(
            default = button_tertiary_content_default_light,
            disable = button_tertiary_content_disable_light,
            danger = button_tertiary_content_danger_light
        )
    ),
    successPrimary = button_success_primary_light,
    dangerPrimary = button_danger_primary_light,
)

/**
 * The dark palette has the same nesting as buttonLight but is filled only with _dark constants.
 * Keep the two palettes in step, since the same constructors build both.
 */
val buttonDark = ButtonPalette(
    primary = ButtonPalette.Primary(
        bg = ButtonPalette.Primary.Background(
            default = button_primary_background_default_dark,
            hover = button_primary_background_hover_dark,
            pressing = button_primary_background_pressing_dark,
            disable = button_primary_background_disable_dark,
        ),
        content = ButtonPalette.Primary.Content(
            default = button_primary_content_default_dark,
            disable = button_primary_content_disable_dark,
        )
    ),
    buy = ButtonPalette.Buy(
        bg = ButtonPalette.Buy.Background(
            default = button_buy_background_default_dark,
            hover = button_buy_background_hover_dark,
            pressing = button_buy_background_pressing_dark,
            disable = button_buy_background_disable_dark,
        ),
        content = ButtonPalette.Buy.Content(
            default = button_buy_content_default_dark,
            disable = button_buy_content_disable_dark,
        )
    ),
    secondary = ButtonPalette.Secondary(
        bg = ButtonPalette.Secondary.Background(
            default = button_secondary_background_default_dark,
            hover = button_secondary_background_hover_dark,
            pressing = button_secondary_background_pressing_dark,
            disable = button_secondary_background_disable_dark,
        ),
        content = ButtonPalette.Secondary.Content(
            default = button_secondary_content_default_dark,
            disable = button_secondary_content_disable_dark,
            danger = button_secondary_content_danger_dark
        ),
    ),
    tertiary = ButtonPalette.Tertiary(
        bg = ButtonPalette.Tertiary.Background(
            default = button_tertiary_background_default_dark,
            hover = button_tertiary_background_hover_dark,
            pressing = button_tertiary_background_pressing_dark,
            disable = button_tertiary_background_disable_dark,
        ),
        content = ButtonPalette.Tertiary.Content(
            default = button_tertiary_content_default_dark,
            disable = button_tertiary_content_disable_dark,
            danger = button_tertiary_content_danger_dark
        )
    ),
    successPrimary = button_success_primary_dark,
    dangerPrimary = button_danger_primary_dark,
)
