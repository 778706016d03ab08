/*
 * Fetches NumberPart's cached serializer by forcing the value of its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class NumberPartSerializer {
    public final KSerializer serializer() {
        return (KSerializer) NumberPart.getCachedSerializerDelegate().getValue();
    }
}
