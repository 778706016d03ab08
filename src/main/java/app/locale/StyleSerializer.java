/*
 * Fetches Style's cached serializer by forcing its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class StyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Style.getCachedSerializerDelegate().getValue();
    }
}
