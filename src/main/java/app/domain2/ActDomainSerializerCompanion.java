/*
 * Returns the shared ActDomainSerializer instance; it holds no state of its own.
 */
package app.domain2;

import kotlinx.serialization.KSerializer;

public final class ActDomainSerializerCompanion {

    public final KSerializer serializer() {
        return ActDomainSerializer.INSTANCE;
    }


}
