/*
 * Maps a JamLevel to a ColorValue. The four traffic levels Free, Low, Middle and High take fixed
 * colors from NavigationDefaults, and Unknown takes the color passed to the constructor.
 */
package app.windshield.overlay;

import kotlin.jvm.functions.Function1;

import app.navigation2.NavigationDefaults;

import app.route3.JamLevel;

import graphics.ColorValue;

import support.ErrorReporter;

public final class LevelColorLambda implements Function1 {
    public final long unknownColor;

    public LevelColorLambda(long unknownColor) {
        this.unknownColor = unknownColor;
    }

    @Override
    public final Object invoke(Object obj) {
        JamLevel jamLevel = (JamLevel) obj;
        jamLevel.getClass();
        // The ordinal is translated through LevelIndexMap so the switch matches the fixed case
        // numbers 1 to 5 rather than raw ordinals. A level with no entry in the table maps to 0
        // and reaches the default branch.
        switch (LevelIndexMap.ordinals[jamLevel.ordinal()]) {
            case 1:
                return new ColorValue(NavigationDefaults.jamFreeColor);
            case 2:
                return new ColorValue(NavigationDefaults.jamLowColor);
            case 3:
                return new ColorValue(NavigationDefaults.jamMiddleColor);
            case 4:
                return new ColorValue(NavigationDefaults.jamHighColor);
            case 5:
                return new ColorValue(this.unknownColor);
            default:
                // Reached only for a level whose table entry is 0.
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }
}
