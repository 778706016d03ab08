/*
 * Returns the single shared CodeRequestSerializer instance for CodeRequest values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class CodeRequestCompanion {
    public final KSerializer serializer() {
        return CodeRequestSerializer.INSTANCE;
    }
}
