/*
 * Defines the app's text styles as private TextStyle values, gathers them into one WBTypography
 * instance, and exposes that instance through a static composition local, so composables read it
 * from LocalWBTypography.current. Each style uses the ALSHaussVF family and turns off Android font
 * padding, and all but one share figmaLineHeightStyle. The styles differ mainly in size, weight,
 * letter spacing and line height. A separate Material 3 Typography fills every M3 slot with one
 * conspicuous style, so text that falls back to M3 defaults instead of WBTypography stands out on
 * screen.
 */
package ru.wb.quatalio.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import ru.wb.quatalio.ui.theme.typography.FontFamilies
import ru.wb.quatalio.ui.theme.typography.FontWeights
import ru.wb.quatalio.ui.theme.typography.figmaLineHeightStyle

/**
 * The percentage beside each line height is line height divided by font size, here 32 / 28 ≈ 1.14.
 * FontStyle.Normal is set explicitly, so when this style is merged over another TextStyle it
 * overrides an italic one. Styles that leave fontStyle unset keep whatever the other style had.
 */
private val typographyTitleMammoth = TextStyle(
    fontSize = 28.sp,
    fontWeight = FontWeights.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.5.sp,
    lineHeight = 32.sp, // 114%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

/**
 * No letterSpacing is set, so after a merge the spacing comes from the other style rather than
 * from this one.
 */
private val typographyTitleElephant = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeights.SemiBold,

    fontFamily = FontFamilies.ALSHaussVF,
    lineHeight = 30.sp, // 125%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
/**
 * With font padding off, each line is exactly 24sp tall. The 18sp glyphs leave 6sp that
 * figmaLineHeightStyle places.
 */
private val typographyTitleHippo = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    lineHeight = 24.sp, // 133%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
private val typographyTitlePig = TextStyle(
    fontSize = 19.sp,
    fontWeight = FontWeights.SemiBold,
    fontFamily = FontFamilies.ALSHaussVF,
    lineHeight = 26.sp, // 136%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
private val typographyTitleBear = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeights.SemiBold,
    fontFamily = FontFamilies.ALSHaussVF,
    lineHeight = 22.sp, // 129%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
private val typographyTitleCrocodile = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeights.SemiBold,
    fontFamily = FontFamilies.ALSHaussVF,
    lineHeight = 20.sp, // 133%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
/**
 * Same 17sp size as Bear, but Medium weight, 0.1sp spacing and a 24sp line instead of 22sp.
 * Swapping one for the other shifts every line by 2sp.
 */
private val typographyTitleMiniPig = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    lineHeight = 24.sp, // 141%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

/**
 * Uses Bear's 17sp size and 22sp line, but in Regular weight with 0.1sp spacing.
 */
private val typographyTextCapybara = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeights.Regular,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    lineHeight = 22.sp, // 129%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
private val typographyTextHorse = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeights.Regular,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    lineHeight = 20.sp, // 133%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
/**
 * The only style with its own LineHeightStyle. Center splits the spare 5sp (a 20sp line minus 15sp
 * text) evenly, 2.5sp above and 2.5sp below. Trim.None keeps that space on the first and last
 * lines too, so a single line still takes the full 20sp.
 */
private val typographyTextBuffalo = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    lineHeight = 20.sp,//133%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)
/**
 * Horse's metrics with a strike-through line drawn across the text.
 */
private val typographyTextZebra = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeights.Regular,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    textDecoration = TextDecoration.LineThrough,
    lineHeight = 20.sp,//133%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

private val typographyCommentPuma = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeights.Regular,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.1.sp,
    lineHeight = 17.sp, // 130%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

/**
 * Differs from Puma only by Medium weight and wider 0.15sp spacing.
 */
private val typographyCommentLion = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.15.sp,
    lineHeight = 17.sp, // 130%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)


private val typographyLabelChameleon = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.05.sp,
    lineHeight = 14.sp, // 127%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
/**
 * Holds the same values as Chameleon. They are separate objects, so editing one leaves the other
 * unchanged.
 */
private val typographyCaptionCat = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeights.Medium,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.05.sp,
    lineHeight = 14.sp, // 127%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)
private val typographyDescriptionUppercaseHamster = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeights.Regular,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.15.sp,
    lineHeight = 17.sp, // 130%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

/**
 * The line height equals the 40sp font size, so lines get no extra leading.
 */
private val typographyBigNumberDinosaur = TextStyle(
    fontSize = 40.sp,
    fontWeight = FontWeights.SemiBold,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamilies.ALSHaussVF,
    letterSpacing = 0.5.sp,
    lineHeight = 40.sp, // 100%
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = figmaLineHeightStyle,
)

/**
 * The app's styles for every field of WBTypography (whose own defaults are empty styles); a new
 * field must be added here too.
 */
val typography = WBTypography(
    elephant = typographyTitleElephant,
    hippo = typographyTitleHippo,
    pig = typographyTitlePig,
    miniPig = typographyTitleMiniPig,
    bear = typographyTitleBear,
    crocodile = typographyTitleCrocodile,
    mammoth = typographyTitleMammoth,
    capybara = typographyTextCapybara,
    horse = typographyTextHorse,
    buffalo = typographyTextBuffalo,
    zebra = typographyTextZebra,
    puma = typographyCommentPuma,
    lion = typographyCommentLion,
    chameleon = typographyLabelChameleon,
    cat = typographyCaptionCat,
    hamster = typographyDescriptionUppercaseHamster,
    dinosaur = typographyBigNumberDinosaur,
)

/**
 * Its default is typography, so composables receive these styles even with no provider above them.
 * Because it is static, providing a different WBTypography recomposes the whole subtree under the
 * provider, not only the places that read it.
 */
val LocalWBTypography = staticCompositionLocalOf { typography }

/**
 * One style shared by all fifteen slots of unspecifiedTypography. It sets only color and size, so
 * every other field, such as font family and weight, stays unspecified.
 */
private val unspecifiedTextStyle = TextStyle(
    color = Color.Cyan, // Чтобы точно было видно что что-то не применено.
    fontSize = 76.sp
)

// Должен быть всегда, т.к. с ним работает M3 по умолчанию
internal val unspecifiedTypography = Typography(
    displayLarge = unspecifiedTextStyle,
    displayMedium = unspecifiedTextStyle,
    displaySmall = unspecifiedTextStyle,

    headlineLarge = unspecifiedTextStyle,
    headlineMedium = unspecifiedTextStyle,
    headlineSmall = unspecifiedTextStyle,

    titleLarge = unspecifiedTextStyle,
    titleMedium = unspecifiedTextStyle,
    titleSmall = unspecifiedTextStyle,

    bodyLarge = unspecifiedTextStyle,
    bodyMedium = unspecifiedTextStyle,
    bodySmall = unspecifiedTextStyle,

    labelLarge = unspecifiedTextStyle,
    labelMedium = unspecifiedTextStyle,
    labelSmall = unspecifiedTextStyle,
)
