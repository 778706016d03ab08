/*
 * Returns the SelectionMessages serializer, which the lazy delegate builds on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class SelectionMessagesSerializer {
    public final KSerializer serializer() {
        return (KSerializer) SelectionMessages.getCachedSerializer().getValue();
    }
}
