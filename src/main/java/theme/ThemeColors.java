package theme;

/**
 * The app's colour set. Screens read it from ThemeSetup.localColors, which ThemeSetup.ThemeContent
 * provides with light or dark, and call one accessor per use; each returns a packed Compose colour
 * (the long value of androidx.compose.ui.graphics.Color). The accessors are the names the screens
 * call; several name one role, so a role changes in one place. The design's own values are not in
 * the tree: the roles hold plain readable ones that keep text, states and statuses apart.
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

    public static final ThemeColors light = new ThemeColors(0xFF1F1F24L, 0xFF6E6E78L, 0xFFB4B4BCL, 0xFFFFFFFFL, 0xFF7B2FD6L, 0xFFEFE6FCL, 0xFFF3F3F6L, 0xFFFFFFFFL, 0xFFEAEAEFL, 0xFFDEDEE4L, 0xFFD4D4DCL, 0xFFE5E5EAL, 0xFF3A3A42L, 0xFF8E8E98L, 0xFFE0342BL, 0xFFFDE6E4L, 0xFF1C9A48L, 0xFFE2F5E8L, 0xFFE08600L, 0xFFFFF2D9L, 0xFF1D6DD6L, 0xFFE2EDFBL, 0xFFFFFFFFL, 0xFF000000L, 0x00000000L, 0x33FFFFFFL, 0x1F000000L);

    public static final ThemeColors dark = new ThemeColors(0xFFF2F2F5L, 0xFFA3A3ADL, 0xFF5C5C64L, 0xFFFFFFFFL, 0xFF9D63F2L, 0xFF2E2342L, 0xFF111114L, 0xFF1D1D22L, 0xFF2A2A31L, 0xFF34343BL, 0xFF3B3B44L, 0xFF2B2B31L, 0xFFD2D2D8L, 0xFF8A8A94L, 0xFFFF5B50L, 0xFF3E1D1BL, 0xFF3DCB6BL, 0xFF16321EL, 0xFFFFAE1FL, 0xFF3A2C11L, 0xFF5B9CF1L, 0xFF15253CL, 0xFFFFFFFFL, 0xFF000000L, 0x00000000L, 0x33FFFFFFL, 0x33FFFFFFL);

    /**
     * Takes the roles as 0xAARRGGBB values, in field order.
     */
    private ThemeColors(long textPrimary, long textSecondary, long textDisabled, long onAccent, long accent, long accentBackground, long background, long surface, long surfaceSecondary, long disabledFill, long border, long divider, long icon, long iconSecondary, long danger, long dangerBackground, long success, long successBackground, long warning, long warningBackground, long info, long infoBackground, long whiteConst, long blackConst, long transparent, long whiteTranslucent, long ripple) {
        this.textPrimary = packed(textPrimary);
        this.textSecondary = packed(textSecondary);
        this.textDisabled = packed(textDisabled);
        this.onAccent = packed(onAccent);
        this.accent = packed(accent);
        this.accentBackground = packed(accentBackground);
        this.background = packed(background);
        this.surface = packed(surface);
        this.surfaceSecondary = packed(surfaceSecondary);
        this.disabledFill = packed(disabledFill);
        this.border = packed(border);
        this.divider = packed(divider);
        this.icon = packed(icon);
        this.iconSecondary = packed(iconSecondary);
        this.danger = packed(danger);
        this.dangerBackground = packed(dangerBackground);
        this.success = packed(success);
        this.successBackground = packed(successBackground);
        this.warning = packed(warning);
        this.warningBackground = packed(warningBackground);
        this.info = packed(info);
        this.infoBackground = packed(infoBackground);
        this.whiteConst = packed(whiteConst);
        this.blackConst = packed(blackConst);
        this.transparent = packed(transparent);
        this.whiteTranslucent = packed(whiteTranslucent);
        this.ripple = packed(ripple);
    }

    /**
     * Packs an sRGB 0xAARRGGBB value the way Color(Int) does: the ARGB bits in the high half, colour
     * space 0 (sRGB) in the low bits.
     */
    private static long packed(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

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
    public long primaryContentColor() {
        return onAccent;
    }
    public long textOnAccent() {
        return onAccent;
    }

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
    public long primaryContainerColor() {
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
    public long tertiaryContentColor() {
        return accent;
    }
    public long textAccent() {
        return accent;
    }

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
    public long secondaryContainerColor() {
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

    public long cardBackground() {
        return surface;
    }
    public long cardColor() {
        return surface;
    }
    public long containerColor() {
        return surface;
    }
    public long getSurface() {
        return surface;
    }
    public long neutralLightContainerColor() {
        return surface;
    }
    public long surface() {
        return surface;
    }
    public long surfaceColor() {
        return surface;
    }

    public long backgroundSecondary() {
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
    public long neutralDangerBorderColor() {
        return surfaceSecondary;
    }
    public long neutralDefaultBorderColor() {
        return surfaceSecondary;
    }
    public long neutralDefaultSurfaceColor() {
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

    public long divider() {
        return divider;
    }
    public long dividerColor() {
        return divider;
    }

    public long getDefaultColor() {
        return icon;
    }
    public long getIconPrimary() {
        return icon;
    }
    public long icon() {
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
    public long textDanger() {
        return danger;
    }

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
    public long secondaryDangerContainerColor() {
        return dangerBackground;
    }

    public long buyBorderColor() {
        return success;
    }
    public long buyContainerColor() {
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

    public long createdBadgeBackground() {
        return infoBackground;
    }
    public long infoBackground() {
        return infoBackground;
    }

    public long getThumbColor() {
        return whiteConst;
    }
    public long invertedPrimaryBorderColor() {
        return whiteConst;
    }
    public long invertedPrimaryContainerColor() {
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

    public long whiteConstContentColor() {
        return blackConst;
    }

    public long secondaryColoredContainerColor() {
        return transparent;
    }
    public long tertiaryBorderColor() {
        return transparent;
    }
    public long tertiaryContainerColor() {
        return transparent;
    }
    public long tertiaryDangerContainerColor() {
        return transparent;
    }
    public long tertiaryDisabledColor() {
        return transparent;
    }

    public long invertedPrimaryDisabledColor() {
        return whiteTranslucent;
    }
    public long invertedSecondaryColor() {
        return whiteTranslucent;
    }
    public long invertedSecondaryContainerColor() {
        return whiteTranslucent;
    }
    public long whiteAlt() {
        return whiteTranslucent;
    }
    public long whiteConstDisabledColor() {
        return whiteTranslucent;
    }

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
