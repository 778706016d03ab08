/*
 * Hands out ErrorStrings' lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class RouteTextCompanion {
    public KSerializer serializer() {
        return (KSerializer) ErrorStrings.getSerializerDelegate().getValue();
    }
}
