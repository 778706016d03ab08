/*
 * Gives Template's serializer, built once and reused from its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class TemplateSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Template.getCachedSerializerDelegate().getValue();
    }
}
