/*
 * Unwraps the lazy Gender serializer on its first call and returns it.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class GenderCompanion {

    public final KSerializer serializer() {
        return (KSerializer) Gender.getSerializer().getValue();
    }
}
