/*
 * Fetches Format's cached serializer by forcing its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class FormatSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Format.getCachedSerializerDelegate().getValue();
    }
}
