/*
 * Returns the single shared DocumentScreenSerializer instance on every call to serializer().
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class DocumentScreenSerializerHolder {
    public final KSerializer serializer() {
        return DocumentScreenSerializer.INSTANCE;
    }
}
