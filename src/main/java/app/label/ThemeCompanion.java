/*
 * Exposes UnitLabel's cached lazy serializer, initialized on first access.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ThemeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) UnitLabel.getCachedSerializer().getValue();
    }
}
