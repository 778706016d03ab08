/*
 * Collects the shared color-set singletons as static constants, so callers can reach the
 * container, indicator, text and disabled sets from one class. Each field points at an instance
 * that already exists, and this file creates no objects of its own.
 */
package app.ui.colors;

public abstract class ColorSchemes {
    public static final ContainerStateColors
            containerStateColors = ContainerStateColors.instance;

    public static final IconStateColors
            iconColors = IconStateColors.instance;

    /**
     * InputIndicatorStateColors exposes its singleton under the name iconColors rather than
     * instance.
     */
    public static final InputIndicatorStateColors
            indicatorStateColors = InputIndicatorStateColors.iconColors;

    public static final InputDisabledColors
            disabledColors = InputDisabledColors.instance;

    /**
     * Each alias holds the same reference as secondaryTextColors and must stay declared after the
     * field it copies, because Java rejects forward references in static initializers.
     */
    public static final InputSecondaryTextColors
            secondaryTextColors = InputSecondaryTextColors.instance,
            secondaryTextColorsAlias = secondaryTextColors,
            secondaryTextColorsAlias2 = secondaryTextColorsAlias,
            secondaryTextColorsAlias3 = secondaryTextColorsAlias2;

    public static final InputPrimaryTextColors
            primaryTextColors = InputPrimaryTextColors.instance;
    public static final InputLabelTextColors
            labelTextColors = InputLabelTextColors.instance;
    public static final InputDescriptionTextColors
            descriptionTextColors = InputDescriptionTextColors.instance;
    /**
     * Same object as disabledColors.
     */
    public static final InputDisabledColors
            disabledColorsAlias = disabledColors;
}
