/*
 * Hands out PluralText's lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class QuantityTextCompanion {
    public KSerializer serializer() {
        return (KSerializer) PluralText.getSerializerDelegate().getValue();
    }
}
