/*
 * Default corner scale: sizes 2, 4, 8, 16 and 32 fill extraSmall through extraLarge in that order,
 * each size doubling the one before.
 */
package app.platform;

import app.typography.ThemeEntries;

public abstract class ShapeDefaults {
    public static final ShapeScale defaultShapes = new ShapeScale(ThemeEntries.cornerSize(2), ThemeEntries.cornerSize(4), ThemeEntries.cornerSize(8), ThemeEntries.cornerSize(16), ThemeEntries.cornerSize(32));
}
