/*
 * Holds one shared ModifierSettings instance built with its no-argument constructor.
 */
package app.render;

import app.ui.modifier.ModifierSettings;

public abstract class ModifierDefaults {
    public static final ModifierSettings defaultModifier = new ModifierSettings();
}
