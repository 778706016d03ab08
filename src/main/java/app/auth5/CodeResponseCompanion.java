/*
 * Returns the single shared CodeResponseSerializer instance for CodeResponse values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class CodeResponseCompanion {
    public final KSerializer serializer() {
        return CodeResponseSerializer.INSTANCE;
    }
}
