/*
 * Returns the shared paragraph serializer instance from the method that callers use.
 */
package app.content.blocks;

import kotlinx.serialization.KSerializer;

public final class ParagraphSerializerHolder {
    public final KSerializer serializer() {
        return ParagraphSerializer.INSTANCE;
    }
}
