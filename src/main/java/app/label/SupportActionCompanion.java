/*
 * Returns SupportAction's serializer from its cached holder, cast to a KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class SupportActionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SupportAction.getCachedSerializer().getValue();
    }
}
