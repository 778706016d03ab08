/*
 * Returns the shared EvreTroResponseSerializer2.INSTANCE each time it is called.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class EvreTroResponseCompanion2 {
    public final KSerializer serializer() {
        return EvreTroResponseSerializer2.INSTANCE;
    }
}
