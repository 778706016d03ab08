/*
 * Hands out WaitText's lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class WaitTextCompanion {
    public KSerializer serializer() {
        return (KSerializer) WaitText.getSerializerDelegate().getValue();
    }
}
