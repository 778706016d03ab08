/*
 * Hands out the shared FaqSerializer singleton for Faq values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class FaqCompanion {

    public final KSerializer serializer() {
        return FaqSerializer.INSTANCE;
    }
}
