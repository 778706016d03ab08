/*
 * Companion of ScreenTransition; serializer() builds the lazily created enum serializer on its
 * first call and reuses it afterwards.
 */
package app.selectiontask.route;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ScreenTransition.getCachedSerializer().getValue();
    }
}
