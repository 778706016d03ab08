/*
 * Exposes the ResultState singleton as the KSerializer returned by serializer().
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class Step0Companion {
    public final KSerializer serializer() {
        return ResultState.INSTANCE;
    }
}
