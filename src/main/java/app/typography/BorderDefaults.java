package app.typography;

import androidx.compose.ui.text.style.LineHeightStyle;

/**
 * Holds the one line-height style (centred, not trimmed) shared by every style that
 * TypographyFactory builds.
 */
public abstract class BorderDefaults {
    public static final LineHeightStyle stroke = ThemeEntries.centeredLineHeightStyle;
}
