/*
 * Holds two composition locals that carry color-scheme defaults, and turns scheme slots into
 * colors. resolveColor walks the scheme's container and surface slots in a fixed order and returns
 * the paired content color of the first slot equal to the given color, or ColorValue.reserved when
 * none is equal. resolveComposedColor runs that lookup against the scheme read from
 * LightColorScheme inside a replace group, and uses the ambient content color instead when the
 * result is 16L. colorForRole maps a ColorRole to one scheme field, and currentColorForRole does
 * the same after reading the scheme from the composer.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.domain.ProvidedValues;
import androidx.compose.runtime.Composer;
import design.tokens.ColorRole;
import errors.ErrorReporter;
import graphics.ColorValue;

public abstract class ColorSchemeKt {
    /**
     * Every lookup in this class consumes LightColorScheme, so none of these methods reads
     * DarkColorScheme. The consumed value is cast to ComposeDensityState, so whatever is provided
     * for it must have that type.
     */
    public static final ProvidableCompositionLocal LightColorScheme;
    public static final ProvidableCompositionLocal DarkColorScheme;

    static {
        // Each local gets its own ProvidedValues default, built once when the class initializes.
        // The constructor argument is 2 for the light local and 3 for the dark one.
        ProvidedValues lightDefault = new ProvidedValues(2);
        LightColorScheme = new app.state6.CompositionLocal2(lightDefault);

        ProvidedValues darkDefault = new ProvidedValues(3);
        DarkColorScheme = new app.state6.CompositionLocal2(darkDefault);
    }

    public static final long resolveColor(final ComposeDensityState colorScheme, final long colorInScheme) {
        // The locals are named loosely: tertiary holds onTertiaryFixed, secondary holds
        // onSecondaryFixed and surface holds onSurface. Each is read once up front and reused by
        // the branches that share that result.
        long primary = colorScheme.primary;
        long tertiary = colorScheme.onTertiaryFixed;
        long secondary = colorScheme.onSecondaryFixed;
        long onPrimaryFixed = colorScheme.onPrimaryFixed;
        long surface = colorScheme.onSurface;

        // Checks run top to bottom and the first equal slot wins, so when two slots hold the same
        // color the earlier one decides. For example, if primary equals primaryContainer, the
        // result is onPrimary, not onPrimaryContainer.
        if (ColorValue.areEqual(colorInScheme, primary)) {
            return colorScheme.onPrimary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.secondary)) {
            return colorScheme.onSecondary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.tertiary)) {
            return colorScheme.onTertiary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.background)) {
            return colorScheme.onBackground;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.error)) {
            return colorScheme.onError;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.primaryContainer)) {
            return colorScheme.onPrimaryContainer;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.secondaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.tertiaryContainer)) {
            return colorScheme.onTertiaryContainer;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.errorContainer)) {
            return colorScheme.onErrorContainer;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.inverseSurface)) {
            return colorScheme.inverseOnSurface;
        }
        // Every surface tone from surface through surfaceDim maps to onSurface, except
        // surfaceVariant, which maps to onSurfaceVariant.
        if (ColorValue.areEqual(colorInScheme, colorScheme.surface)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceVariant)) {
            return colorScheme.onSurfaceVariant;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceBright)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceContainer)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceContainerHigh)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceContainerHighest)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceContainerLow)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceContainerLowest)) {
            return surface;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.surfaceDim)) {
            return surface;
        }
        // Each fixed color and its dim variant share one content color: primaryFixed and
        // primaryFixedDim give onPrimaryFixed, and secondary and tertiary work the same way.
        if (ColorValue.areEqual(colorInScheme, colorScheme.primaryFixed)) {
            return onPrimaryFixed;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.primaryFixedDim)) {
            return onPrimaryFixed;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.secondaryFixed)) {
            return secondary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.secondaryFixedDim)) {
            return secondary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.tertiaryFixed)) {
            return tertiary;
        }
        if (ColorValue.areEqual(colorInScheme, colorScheme.tertiaryFixedDim)) {
            return tertiary;
        }
        int colorTag = ColorValue.tag;
        // Slots such as outline, scrim and inversePrimary are never checked, so a color equal only
        // to one of them also ends up here.
        return ColorValue.reserved;
    }

    public static final long resolveComposedColor(final long colorScheme, Composer composer) {
        // The replace group must be closed by the endReplaceGroup below on every path; the key is
        // a fixed constant for this group.
        composer.startReplaceGroup(89374938);
        // The parameter named colorScheme is the color being looked up; the scheme itself comes
        // from LightColorScheme.
        long composable = resolveColor((ComposeDensityState) composer.consume(ColorSchemeKt.LightColorScheme), colorScheme);
        // No matching scheme color: fall back to the current content color.
        if (composable == 16L) {
            composable = ((ColorValue) composer.consume(ResultState.contentColor)).value;
        }
        composer.endReplaceGroup();
        return composable;
    }

    /**
     * Each ColorRole constant returns the scheme field of the same name, with no fallback between
     * roles. A null role throws NullPointerException at the switch, as Java enum switches do.
     */
    public static final long colorForRole(ComposeDensityState role, ColorRole col) {
        switch (col) {
            case Background:
                return role.background;
            case Error:
                return role.error;
            case ErrorContainer:
                return role.errorContainer;
            case InverseOnSurface:
                return role.inverseOnSurface;
            case InversePrimary:
                return role.inversePrimary;
            case InverseSurface:
                return role.inverseSurface;
            case OnBackground:
                return role.onBackground;
            case OnError:
                return role.onError;
            case OnErrorContainer:
                return role.onErrorContainer;
            case OnPrimary:
                return role.onPrimary;
            case OnPrimaryContainer:
                return role.onPrimaryContainer;
            case OnSecondary:
                return role.onSecondary;
            case OnSecondaryContainer:
                return role.onSecondaryContainer;
            case OnSurface:
                return role.onSurface;
            case OnSurfaceVariant:
                return role.onSurfaceVariant;
            case SurfaceTint:
                return role.surfaceTint;
            case OnTertiary:
                return role.onTertiary;
            case OnTertiaryContainer:
                return role.onTertiaryContainer;
            case Outline:
                return role.outline;
            case OutlineVariant:
                return role.outlineVariant;
            case Primary:
                return role.primary;
            case PrimaryContainer:
                return role.primaryContainer;
            case Scrim:
                return role.scrim;
            case Secondary:
                return role.secondary;
            case SecondaryContainer:
                return role.secondaryContainer;
            case Surface:
                return role.surface;
            case SurfaceVariant:
                return role.surfaceVariant;
            case SurfaceBright:
                return role.surfaceBright;
            case SurfaceContainer:
                return role.surfaceContainer;
            case SurfaceContainerHigh:
                return role.surfaceContainerHigh;
            case SurfaceContainerHighest:
                return role.surfaceContainerHighest;
            case SurfaceContainerLow:
                return role.surfaceContainerLow;
            case SurfaceContainerLowest:
                return role.surfaceContainerLowest;
            case SurfaceDim:
                return role.surfaceDim;
            case Tertiary:
                return role.tertiary;
            case TertiaryContainer:
                return role.tertiaryContainer;
            case PrimaryFixed:
                return role.primaryFixed;
            case PrimaryFixedDim:
                return role.primaryFixedDim;
            case OnPrimaryFixed:
                return role.onPrimaryFixed;
            case OnPrimaryFixedVariant:
                return role.onPrimaryFixedVariant;
            case SecondaryFixed:
                return role.secondaryFixed;
            case SecondaryFixedDim:
                return role.secondaryFixedDim;
            case OnSecondaryFixed:
                return role.onSecondaryFixed;
            case OnSecondaryFixedVariant:
                return role.onSecondaryFixedVariant;
            case TertiaryFixed:
                return role.tertiaryFixed;
            case TertiaryFixedDim:
                return role.tertiaryFixedDim;
            case OnTertiaryFixed:
                return role.onTertiaryFixed;
            case OnTertiaryFixedVariant:
                return role.onTertiaryFixedVariant;
        }
        // Reached only for a constant that no case names; if noWhenBranchMatched returns, the
        // result is 0L.
        ErrorReporter.noWhenBranchMatched();
        return 0L;
    }

    public static final long currentColorForRole(ColorRole role, Composer composer) {
        // Same mapping as colorForRole, but with the scheme consumed from LightColorScheme, so
        // this must run during composition where that local can be resolved.
        ComposeDensityState colorScheme = (ComposeDensityState) composer.consume(LightColorScheme);
        return colorForRole(colorScheme, role);
    }
}
