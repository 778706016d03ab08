/*
 * Returns the shared Language serializer, building it on first call.
 */
package app.locale2;

import kotlinx.serialization.KSerializer;

public final class LanguageCompanion {

    public final KSerializer serializer() {
        return (KSerializer)Language.getSerializer().getValue();
    }
}
