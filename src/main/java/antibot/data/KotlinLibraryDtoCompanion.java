/*
 * Returns ExtraRequestBodyDtoSerializer's shared instance as the serializer for KotlinLibraryDto.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class KotlinLibraryDtoCompanion {
    public final KSerializer serializer() {
        return ExtraRequestBodyDtoSerializer.INSTANCE;
    }
}
