/*
 * Returns SerializableModel's lazily held serializer, forcing it and casting it to KSerializer.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class SerializableModelCompanion {

    public final KSerializer serializer() {
        return (KSerializer) SerializableModel.getSerializer().getValue();
    }
}
