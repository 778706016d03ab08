/*
 * Returns the single shared TokensResponseSerializer instance for TokensResponse values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class TokensResponseCompanion {
    public final KSerializer serializer() {
        return TokensResponseSerializer.INSTANCE;
    }
}
