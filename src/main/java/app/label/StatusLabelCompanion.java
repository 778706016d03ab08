/*
 * Hands out WaybillEvent's lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class StatusLabelCompanion {
    public KSerializer serializer() {
        return (KSerializer) WaybillEvent.getSerializerDelegate().getValue();
    }
}
