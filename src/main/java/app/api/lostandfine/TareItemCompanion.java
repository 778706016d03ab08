/*
 * Returns the shared TareItemSerializer instance from serializer().
 */
package app.api.lostandfine;

import kotlinx.serialization.KSerializer;

public final class TareItemCompanion {
    public KSerializer serializer() {
        return TareItemSerializer.instance;
    }
}
