/*
 * Holds two fixed sets of role colours, light and dark, each a ThemeColors built once from
 * PrimitiveColors steps and never changed afterwards, since every field is final. Every accessor
 * is a plain getter that returns one of the 27 role fields, so many differently named accessors
 * share a role and return the same long. A caller picks a set by choosing the light or the dark
 * instance; nothing inside the class reads the system theme.
 */
package theme;

import app.theme3.PrimitiveColors;

/**
 * The app's colour set. Screens read it from ThemeSetup.localColors, which ThemeSetup.ThemeContent
 * provides with light or dark, and call one accessor per use; each returns a packed Compose colour
 * (the long value of androidx.compose.ui.graphics.Color). The accessors are the names the screens
 * call; several name one role, so a role changes in one place. The design's role-to-colour table is
 * not in the tree: the roles take plain readable steps of the design's primitive palette
 * (PrimitiveColors) that keep text, states and statuses apart. A button style's BorderColor is
 * its fill and its ContainerColor the label and icon on that fill while enabled (ButtonKt).
 */
public final class ThemeColors {
    /** Main text and content. */
    private final long textPrimary;
    /** Secondary text, hints, subtitles. */
    private final long textSecondary;
    /** Text and icons of disabled controls. */
    private final long textDisabled;
    /** Text and icons on accent and status fills. */
    private final long onAccent;
    /** Accent: primary buttons, selection, progress. */
    private final long accent;
    /** Accent tint behind accent content. */
    private final long accentBackground;
    /** Screen background. */
    private final long background;
    /** Cards, sheets, bars. */
    private final long surface;
    /** Chips, fields, neutral fills. */
    private final long surfaceSecondary;
    /** Fill of disabled controls. */
    private final long disabledFill;
    /** Outlines. */
    private final long border;
    /** Dividers. */
    private final long divider;
    /** Default icons. */
    private final long icon;
    /** Secondary and inactive icons. */
    private final long iconSecondary;
    /** Errors and destructive actions. */
    private final long danger;
    /** Error tint. */
    private final long dangerBackground;
    /** Success. */
    private final long success;
    /** Success tint. */
    private final long successBackground;
    /** Warnings, rating stars. */
    private final long warning;
    /** Warning tint. */
    private final long warningBackground;
    /** Information and links. */
    private final long info;
    /** Information tint. */
    private final long infoBackground;
    /** White in both themes. */
    private final long whiteConst;
    /** Black in both themes. */
    private final long blackConst;
    /** No fill. */
    private final long transparent;
    /** White at 20% over accent or dark fills. */
    private final long whiteTranslucent;
    /** Press and hover feedback. */
    private final long ripple;

    /**
     * Light set: text takes low neutral steps (textPrimary neutral100, textSecondary neutral500)
     * and the page high ones (background neutral950, surface neutral1000), and status roles take
     * step 500 for content and 950 for the tint. Several roles share a step here: textDisabled and
     * border are both neutral800, surfaceSecondary and divider both neutral900, textSecondary and
     * iconSecondary both neutral500, and surface and onAccent both neutral1000.
     */
    public static final ThemeColors light = new ThemeColors(PrimitiveColors.neutral100, PrimitiveColors.neutral500, PrimitiveColors.neutral800, PrimitiveColors.neutral1000, PrimitiveColors.purple500, PrimitiveColors.purple950, PrimitiveColors.neutral950, PrimitiveColors.neutral1000, PrimitiveColors.neutral900, PrimitiveColors.neutral850, PrimitiveColors.neutral800, PrimitiveColors.neutral900, PrimitiveColors.neutral200, PrimitiveColors.neutral500, PrimitiveColors.red500, PrimitiveColors.red950, PrimitiveColors.green500, PrimitiveColors.green950, PrimitiveColors.orange500, PrimitiveColors.orange950, PrimitiveColors.blue500, PrimitiveColors.blue950, PrimitiveColors.neutral1000, PrimitiveColors.neutral0, PrimitiveColors.neutral1000A0, PrimitiveColors.neutral1000A20, PrimitiveColors.neutral0A10);

    /**
     * Dark set: the neutral steps run the other way (textPrimary neutral950, background neutral50,
     * surface neutral100), accent moves to purple600 over a purple200 tint, and status roles pair
     * step 600 with tint 200. onAccent, whiteConst, blackConst, transparent and whiteTranslucent
     * keep the light set's values; divider again equals surfaceSecondary (neutral150) and
     * iconSecondary equals textSecondary (neutral600).
     */
    public static final ThemeColors dark = new ThemeColors(PrimitiveColors.neutral950, PrimitiveColors.neutral600, PrimitiveColors.neutral350, PrimitiveColors.neutral1000, PrimitiveColors.purple600, PrimitiveColors.purple200, PrimitiveColors.neutral50, PrimitiveColors.neutral100, PrimitiveColors.neutral150, PrimitiveColors.neutral200, PrimitiveColors.neutral300, PrimitiveColors.neutral150, PrimitiveColors.neutral850, PrimitiveColors.neutral600, PrimitiveColors.red600, PrimitiveColors.red200, PrimitiveColors.green600, PrimitiveColors.green200, PrimitiveColors.orange600, PrimitiveColors.orange200, PrimitiveColors.blue600, PrimitiveColors.blue200, PrimitiveColors.neutral1000, PrimitiveColors.neutral0, PrimitiveColors.neutral1000A0, PrimitiveColors.neutral1000A20, PrimitiveColors.neutral1000A10);

    /**
     * Takes the roles as packed colours, in field order.
     */
    private ThemeColors(long textPrimary, long textSecondary, long textDisabled, long onAccent, long accent, long accentBackground, long background, long surface, long surfaceSecondary, long disabledFill, long border, long divider, long icon, long iconSecondary, long danger, long dangerBackground, long success, long successBackground, long warning, long warningBackground, long info, long infoBackground, long whiteConst, long blackConst, long transparent, long whiteTranslucent, long ripple) {
        // Arguments are matched purely by position and all 27 share the type long, so two of them
        // given in swapped order in light or dark still compile and silently trade their roles;
        // both argument lists must keep this field order.
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textDisabled = textDisabled;
        this.onAccent = onAccent;
        this.accent = accent;
        this.accentBackground = accentBackground;
        this.background = background;
        this.surface = surface;
        this.surfaceSecondary = surfaceSecondary;
        this.disabledFill = disabledFill;
        this.border = border;
        this.divider = divider;
        this.icon = icon;
        this.iconSecondary = iconSecondary;
        this.danger = danger;
        this.dangerBackground = dangerBackground;
        this.success = success;
        this.successBackground = successBackground;
        this.warning = warning;
        this.warningBackground = warningBackground;
        this.info = info;
        this.infoBackground = infoBackground;
        this.whiteConst = whiteConst;
        this.blackConst = blackConst;
        this.transparent = transparent;
        this.whiteTranslucent = whiteTranslucent;
        this.ripple = ripple;
    }

    /**
     * Every accessor from bodyColor through titleColor returns textPrimary: neutral100 in light,
     * neutral950 in dark. That includes names such as neutralDefaultSurfaceColor and
     * neutralLightContainerColor, which therefore follow the main text colour.
     */
    public long bodyColor() {
        return textPrimary;
    }
    public long chipContent() {
        return textPrimary;
    }
    public long chipTextColor() {
        return textPrimary;
    }
    public long color() {
        return textPrimary;
    }
    public long content() {
        return textPrimary;
    }
    public long contentColor() {
        return textPrimary;
    }
    public long contentOnFillTertiary() {
        return textPrimary;
    }
    public long contentOnSecondaryVariant() {
        return textPrimary;
    }
    public long defaultContent() {
        return textPrimary;
    }
    public long getContent() {
        return textPrimary;
    }
    public long getPrimaryText() {
        return textPrimary;
    }
    public long getTextColor() {
        return textPrimary;
    }
    public long getTextPrimary() {
        return textPrimary;
    }
    public long neutralContent() {
        return textPrimary;
    }
    public long neutralDefaultSurfaceColor() {
        return textPrimary;
    }
    /**
     * By the class comment's button convention this is the neutral-light button's label, drawn
     * over neutralLightBorderColor, which returns border (neutral800 in light, neutral300 in
     * dark).
     */
    public long neutralLightContainerColor() {
        return textPrimary;
    }
    public long neutralText() {
        return textPrimary;
    }
    public long onSurface() {
        return textPrimary;
    }
    public long primaryText() {
        return textPrimary;
    }
    public long primaryTextColor() {
        return textPrimary;
    }
    public long textColor() {
        return textPrimary;
    }
    public long textPrimary() {
        return textPrimary;
    }
    public long titleColor() {
        return textPrimary;
    }

    /**
     * From getContentVariant through unselectedText every accessor returns textSecondary,
     * neutral500 in light and neutral600 in dark; iconSecondary holds the same step in each set,
     * so secondary text and secondary icons match unless one argument is changed apart from the
     * other.
     */
    public long getContentVariant() {
        return textSecondary;
    }
    public long getHintColor() {
        return textSecondary;
    }
    public long getPlaceholderColor() {
        return textSecondary;
    }
    public long getSecondary() {
        return textSecondary;
    }
    public long getSecondaryColor() {
        return textSecondary;
    }
    public long getTextSecondary() {
        return textSecondary;
    }
    public long hint() {
        return textSecondary;
    }
    public long hintColor() {
        return textSecondary;
    }
    /**
     * Pairs with inactiveBadgeBackground (surfaceSecondary), giving an inactive badge neutral500
     * on neutral900 in light and neutral600 on neutral150 in dark.
     */
    public long inactiveBadgeContent() {
        return textSecondary;
    }
    public long inactiveContent() {
        return textSecondary;
    }
    public long labelColor() {
        return textSecondary;
    }
    public long muted() {
        return textSecondary;
    }
    public long mutedText() {
        return textSecondary;
    }
    public long neutralColor() {
        return textSecondary;
    }
    public long placeholderColor() {
        return textSecondary;
    }
    public long secondary() {
        return textSecondary;
    }
    public long secondaryColor() {
        return textSecondary;
    }
    public long secondaryText() {
        return textSecondary;
    }
    public long secondaryTextColor() {
        return textSecondary;
    }
    public long subtitleColor() {
        return textSecondary;
    }
    public long textSecondary() {
        return textSecondary;
    }
    public long unselectedText() {
        return textSecondary;
    }

    /**
     * The accessors down to textOnDisabled return textDisabled; in light that step (neutral800) is
     * also the border colour, so disabled text and outlines match there, while dark separates them
     * (neutral350 against neutral300).
     */
    public long contentDisabled() {
        return textDisabled;
    }
    public long contentSecondaryDisabled() {
        return textDisabled;
    }
    public long disabledContent() {
        return textDisabled;
    }
    public long disabledContentColor() {
        return textDisabled;
    }
    public long disabledSelection() {
        return textDisabled;
    }
    public long getDisabledColor() {
        return textDisabled;
    }
    public long iconDisabled() {
        return textDisabled;
    }
    public long textDisabled() {
        return textDisabled;
    }
    public long textOnDisabled() {
        return textDisabled;
    }

    /**
     * Accessors down to textOnAccent return onAccent, neutral1000 in both sets and the same step
     * as whiteConst, so content drawn on accent and status fills keeps one colour in either theme.
     */
    public long buyContainerColor() {
        return onAccent;
    }
    public long buyContentColor() {
        return onAccent;
    }
    public long checkHint() {
        return onAccent;
    }
    public long contentOnPrimary() {
        return onAccent;
    }
    public long dangerContentColor() {
        return onAccent;
    }
    public long getTextOnPrimary() {
        return onAccent;
    }
    public long onPrimary() {
        return onAccent;
    }
    public long onPrimaryColor() {
        return onAccent;
    }
    public long onSelection() {
        return onAccent;
    }
    /**
     * Under the class comment's button convention, a primary button's label is onAccent over
     * primaryBorderColor's accent fill, purple500 in light and purple600 in dark;
     * secondaryColoredContainerColor and buyContainerColor give the same label to the
     * secondary-coloured and buy styles.
     */
    public long primaryContainerColor() {
        return onAccent;
    }
    public long primaryContentColor() {
        return onAccent;
    }
    public long secondaryColoredContainerColor() {
        return onAccent;
    }
    public long textOnAccent() {
        return onAccent;
    }

    /**
     * The largest group, from accent through textAccent, returns accent: purple500 in light,
     * purple600 in dark. Fills, selection marks, progress, switch tracks and several labels all
     * take this one role.
     */
    public long accent() {
        return accent;
    }
    public long accentColor() {
        return accent;
    }
    public long accentContent() {
        return accent;
    }
    public long accentStrong() {
        return accent;
    }
    public long activeColor() {
        return accent;
    }
    public long activeContent() {
        return accent;
    }
    public long activeText() {
        return accent;
    }
    public long contentGhost() {
        return accent;
    }
    public long contentOnSecondary() {
        return accent;
    }
    public long fillPrimary() {
        return accent;
    }
    public long focusedContent() {
        return accent;
    }
    public long getAccent() {
        return accent;
    }
    public long getPrimary() {
        return accent;
    }
    public long getPrimaryColor() {
        return accent;
    }
    public long getSelectedColor() {
        return accent;
    }
    public long handleColor() {
        return accent;
    }
    public long highlightColor() {
        return accent;
    }
    public long iconAccent() {
        return accent;
    }
    public long iconActiveColor() {
        return accent;
    }
    public long indicatorColor() {
        return accent;
    }
    public long invertedPrimaryContainerColor() {
        return accent;
    }
    public long invertedPrimaryContentColor() {
        return accent;
    }
    public long markerBackground() {
        return accent;
    }
    public long onSelectedContainer() {
        return accent;
    }
    public long primary() {
        return accent;
    }
    public long primaryBorderColor() {
        return accent;
    }
    public long primaryColor() {
        return accent;
    }
    public long progressColor() {
        return accent;
    }
    public long secondaryColoredBorderColor() {
        return accent;
    }
    public long secondaryColoredContentColor() {
        return accent;
    }
    /**
     * A secondary button therefore shows an accent label over secondaryBorderColor's
     * accentBackground fill: purple500 over purple950 in light, purple600 over purple200 in dark.
     */
    public long secondaryContainerColor() {
        return accent;
    }
    public long secondaryContentColor() {
        return accent;
    }
    public long selectedBorder() {
        return accent;
    }
    public long selectedIcon() {
        return accent;
    }
    public long selectedText() {
        return accent;
    }
    public long selection() {
        return accent;
    }
    public long switchOnTrack() {
        return accent;
    }
    /**
     * A tertiary button's label is accent; its fill comes from tertiaryBorderColor near the end of
     * the class.
     */
    public long tertiaryContainerColor() {
        return accent;
    }
    public long tertiaryContentColor() {
        return accent;
    }
    public long textAccent() {
        return accent;
    }

    /**
     * The tint accessors down to surfaceSelected return accentBackground, purple950 in light and
     * purple200 in dark; selected states pair it with accent content, for example
     * selectedContainer with onSelectedContainer.
     */
    public long accentBackground() {
        return accentBackground;
    }
    public long accentContainer() {
        return accentBackground;
    }
    public long activeBackground() {
        return accentBackground;
    }
    public long backgroundAccent() {
        return accentBackground;
    }
    public long fillSecondary() {
        return accentBackground;
    }
    public long highlightBackground() {
        return accentBackground;
    }
    public long primaryAlt() {
        return accentBackground;
    }
    public long secondaryBorderColor() {
        return accentBackground;
    }
    public long selectedBackground() {
        return accentBackground;
    }
    public long selectedContainer() {
        return accentBackground;
    }
    public long surfaceSelected() {
        return accentBackground;
    }

    /**
     * The five background accessors return background: neutral950 in light, neutral50 in dark,
     * each one step of 50 away from surface (neutral1000 or neutral100), so cards and screen
     * differ by the same neutral distance in both themes.
     */
    public long background() {
        return background;
    }
    public long backgroundColor() {
        return background;
    }
    public long getBackground() {
        return background;
    }
    public long getBackgroundColor() {
        return background;
    }
    public long screenBackground() {
        return background;
    }

    /**
     * Card, container and surface accessors return surface, which in light equals whiteConst and
     * onAccent (neutral1000) and in dark is neutral100.
     */
    public long cardBackground() {
        return surface;
    }
    public long cardColor() {
        return surface;
    }
    public long cardPrimary() {
        return surface;
    }
    /** The bottom bars' surface (app/ui/delivery DeliveryScreens' deliver-later bars): the card colour (guess). */
    public long bottomBarBackground() {
        return surface;
    }
    public long containerColor() {
        return surface;
    }
    public long getSurface() {
        return surface;
    }
    public long surface() {
        return surface;
    }
    public long surfaceColor() {
        return surface;
    }

    /**
     * From backgroundSecondary through unselectedBackground the accessors return surfaceSecondary,
     * neutral900 in light and neutral150 in dark; divider uses the same step in both sets, so
     * fields, chips and dividers share one colour until those arguments are split.
     */
    public long backgroundSecondary() {
        return surfaceSecondary;
    }
    /** The issues screen's background (app/ui/delivery DeliveryScreens.IssuesCard): the neutral fill (guess). */
    public long cardSecondary() {
        return surfaceSecondary;
    }
    public long buttonBackground() {
        return surfaceSecondary;
    }
    public long chipBackground() {
        return surfaceSecondary;
    }
    public long chipBackgroundColor() {
        return surfaceSecondary;
    }
    public long container() {
        return surfaceSecondary;
    }
    public long fieldBackground() {
        return surfaceSecondary;
    }
    public long fillSecondaryDisabled() {
        return surfaceSecondary;
    }
    public long fillTertiary() {
        return surfaceSecondary;
    }
    public long iconBackground() {
        return surfaceSecondary;
    }
    public long iconBackgroundColor() {
        return surfaceSecondary;
    }
    public long iconBoxBackground() {
        return surfaceSecondary;
    }
    public long iconBoxColor() {
        return surfaceSecondary;
    }
    public long inactiveBackground() {
        return surfaceSecondary;
    }
    public long inactiveBadgeBackground() {
        return surfaceSecondary;
    }
    public long innerBackground() {
        return surfaceSecondary;
    }
    public long mutedBackground() {
        return surfaceSecondary;
    }
    public long neutralBackground() {
        return surfaceSecondary;
    }
    /**
     * By the button convention the neutral-default and neutral-danger styles share this neutral
     * fill, and neutralDefaultDisabledColor and neutralDangerDisabledColor both return
     * disabledFill.
     */
    public long neutralDangerBorderColor() {
        return surfaceSecondary;
    }
    public long neutralDefaultBorderColor() {
        return surfaceSecondary;
    }
    public long secondaryAlt() {
        return surfaceSecondary;
    }
    public long secondaryBackground() {
        return surfaceSecondary;
    }
    public long surfaceVariant() {
        return surfaceSecondary;
    }
    public long unselectedBackground() {
        return surfaceSecondary;
    }

    /**
     * Disabled fills and outlines down to switchOffTrack return disabledFill, neutral850 in light
     * and neutral200 in dark. The disabled colours of the buy, danger, neutral, primary and
     * secondary styles all resolve here; the tertiary, inverted-primary and white-constant styles
     * take transparent or whiteTranslucent instead.
     */
    public long borderDisabled() {
        return disabledFill;
    }
    public long buyDisabledColor() {
        return disabledFill;
    }
    public long disabledContainer() {
        return disabledFill;
    }
    public long disabledOutline() {
        return disabledFill;
    }
    public long fillDisabled() {
        return disabledFill;
    }
    public long lightDangerDisabledColor() {
        return disabledFill;
    }
    public long neutralDangerDisabledColor() {
        return disabledFill;
    }
    public long neutralDefaultDisabledColor() {
        return disabledFill;
    }
    public long neutralLightDisabledColor() {
        return disabledFill;
    }
    public long primaryDisabledColor() {
        return disabledFill;
    }
    public long secondaryColoredDisabledColor() {
        return disabledFill;
    }
    public long secondaryDisabledColor() {
        return disabledFill;
    }
    public long switchOffTrack() {
        return disabledFill;
    }

    /**
     * Outline accessors down to outline return border, neutral800 in light and neutral300 in dark;
     * getHandleColor takes this neutral step, unlike handleColor, which returns accent.
     */
    public long border() {
        return border;
    }
    public long borderSecondary() {
        return border;
    }
    public long getBorderColor() {
        return border;
    }
    public long getHandleColor() {
        return border;
    }
    public long getOutline() {
        return border;
    }
    public long neutralLightBorderColor() {
        return border;
    }
    public long outline() {
        return border;
    }

    /**
     * divider and dividerColor have their own field but share its step with surfaceSecondary in
     * both sets (neutral900 light, neutral150 dark).
     */
    public long divider() {
        return divider;
    }
    public long dividerColor() {
        return divider;
    }

    /**
     * Default icon accessors return icon, neutral200 in light and neutral850 in dark, a different
     * step from textPrimary (neutral100 or neutral950), so icons and main text are not the same
     * colour.
     */
    public long getDefaultColor() {
        return icon;
    }
    public long getIconPrimary() {
        return icon;
    }
    public long icon() {
        return icon;
    }
    public long navigationColor() {
        return icon;
    }
    public long iconColor() {
        return icon;
    }
    public long iconDefault() {
        return icon;
    }
    public long iconEnabled() {
        return icon;
    }
    public long iconPrimary() {
        return icon;
    }
    public long iconTint() {
        return icon;
    }

    /**
     * Secondary icon accessors return iconSecondary: neutral500 in light and neutral600 in dark,
     * the same step as textSecondary.
     */
    public long closeIconTint() {
        return iconSecondary;
    }
    public long iconInactiveColor() {
        return iconSecondary;
    }
    public long iconSecondary() {
        return iconSecondary;
    }
    public long inactiveColor() {
        return iconSecondary;
    }
    public long mutedIconTint() {
        return iconSecondary;
    }
    public long neutralIconTint() {
        return iconSecondary;
    }

    /**
     * Error accessors down to textDanger return danger, red500 in light and red600 in dark; by the
     * button convention dangerContainerColor and the secondary and tertiary danger container
     * colours make it a label colour.
     */
    public long borderError() {
        return danger;
    }
    public long danger() {
        return danger;
    }
    public long dangerContainerColor() {
        return danger;
    }
    public long error() {
        return danger;
    }
    public long errorContent() {
        return danger;
    }
    public long errorIconTint() {
        return danger;
    }
    public long errorLink() {
        return danger;
    }
    public long iconError() {
        return danger;
    }
    public long negativeContent() {
        return danger;
    }
    public long requiredMark() {
        return danger;
    }
    public long secondaryDangerContainerColor() {
        return danger;
    }
    public long tertiaryDangerContainerColor() {
        return danger;
    }
    public long textDanger() {
        return danger;
    }

    /**
     * Error tints return dangerBackground, red950 in light and red200 in dark;
     * lightDangerBorderColor makes it the light-danger button's fill.
     */
    public long dangerAlt() {
        return dangerBackground;
    }
    public long dangerBackground() {
        return dangerBackground;
    }
    public long errorBackground() {
        return dangerBackground;
    }
    public long errorContainer() {
        return dangerBackground;
    }
    public long lightDangerBorderColor() {
        return dangerBackground;
    }
    public long negativeContainer() {
        return dangerBackground;
    }

    /**
     * Success accessors return success, green500 in light and green600 in dark; buyBorderColor
     * makes it the buy button's fill under buyContainerColor's onAccent label.
     */
    public long buyBorderColor() {
        return success;
    }
    public long iconSuccess() {
        return success;
    }
    public long openedBadgeContent() {
        return success;
    }
    public long positiveContent() {
        return success;
    }
    public long success() {
        return success;
    }
    public long successIconTint() {
        return success;
    }
    public long successLink() {
        return success;
    }

    /**
     * Success tints return successBackground (green950 light, green200 dark);
     * openedBadgeBackground pairs it with openedBadgeContent's success for an opened badge.
     */
    public long openedBadgeBackground() {
        return successBackground;
    }
    public long positiveContainer() {
        return successBackground;
    }
    public long successAlt() {
        return successBackground;
    }
    public long successBackground() {
        return successBackground;
    }

    /**
     * Warning accessors return warning, orange500 in light and orange600 in dark, shared by
     * warning text, icons and the active rating colour.
     */
    public long getIconWarning() {
        return warning;
    }
    public long iconWarning() {
        return warning;
    }
    public long onSurfaceWarning() {
        return warning;
    }
    public long ratingActive() {
        return warning;
    }
    public long warning() {
        return warning;
    }
    public long warningContent() {
        return warning;
    }
    public long warningIconTint() {
        return warning;
    }
    public long warningText() {
        return warning;
    }

    /**
     * Warning tints return warningBackground, orange950 in light and orange200 in dark.
     */
    public long backgroundWarning() {
        return warningBackground;
    }
    public long noticeBackground() {
        return warningBackground;
    }
    public long surfaceWarning() {
        return warningBackground;
    }
    public long warningAlt() {
        return warningBackground;
    }
    public long warningBackground() {
        return warningBackground;
    }

    /**
     * Info accessors return info, blue500 in light and blue600 in dark; links and the created
     * badge's content take it, and createdBadgeBackground supplies the matching tint.
     */
    public long createdBadgeContent() {
        return info;
    }
    public long customAlt() {
        return info;
    }
    public long iconInfo() {
        return info;
    }
    public long infoIconTint() {
        return info;
    }
    public long linkColor() {
        return info;
    }
    public long linkText() {
        return info;
    }

    /**
     * infoBackground is blue950 in light and blue200 in dark.
     */
    public long createdBadgeBackground() {
        return infoBackground;
    }
    public long infoBackground() {
        return infoBackground;
    }

    /**
     * These return whiteConst, neutral1000 in both sets, so the thumb and the inverted styles'
     * parts keep one colour whatever the theme; invertedPrimaryBorderColor makes it the inverted
     * primary button's fill under invertedPrimaryContainerColor's accent label.
     */
    public long getThumbColor() {
        return whiteConst;
    }
    public long invertedPrimaryBorderColor() {
        return whiteConst;
    }
    public long invertedSecondaryContainerColor() {
        return whiteConst;
    }
    public long invertedSecondaryContentColor() {
        return whiteConst;
    }
    public long white() {
        return whiteConst;
    }
    public long whiteConst() {
        return whiteConst;
    }
    public long whiteConstBorderColor() {
        return whiteConst;
    }

    /**
     * whiteConstContentColor is the only accessor of blackConst, neutral0 in both sets.
     */
    public long whiteConstContentColor() {
        return blackConst;
    }

    /**
     * Both tertiary colours return transparent (neutral1000A0 in both sets), so a tertiary button
     * has no fill whether enabled or disabled.
     */
    public long tertiaryBorderColor() {
        return transparent;
    }
    public long tertiaryDisabledColor() {
        return transparent;
    }

    /**
     * These return whiteTranslucent, neutral1000A20 in both sets; the inverted-primary and
     * white-constant styles use it as their disabled colour instead of disabledFill.
     */
    public long invertedPrimaryDisabledColor() {
        return whiteTranslucent;
    }
    public long invertedSecondaryColor() {
        return whiteTranslucent;
    }
    public long whiteAlt() {
        return whiteTranslucent;
    }
    public long whiteConstDisabledColor() {
        return whiteTranslucent;
    }

    /**
     * Press and hover accessors return ripple, whose base changes with the theme: neutral0 at A10
     * in light and neutral1000 at A10 in dark.
     */
    public long getPressedColor() {
        return ripple;
    }
    public long hoverColor() {
        return ripple;
    }
    public long rippleColor() {
        return ripple;
    }
}
