/*
 * Returns the shared Variant serializer, building it on first call.
 */
package app.variant;

import kotlinx.serialization.KSerializer;

public final class VariantCompanion {
    public final KSerializer<Variant> serializer() {
        return (KSerializer) Variant.getCachedSerializerDelegate().getValue();
    }
}
