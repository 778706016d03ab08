/*
 * Gives PluralRule's serializer, built once and reused from its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class PluralRuleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) PluralRule.getCachedSerializerDelegate().getValue();
    }
}
