/*
 * Holds two required strings, first and second, with a mask constructor for deserialization.
 */
package logistics.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NamePair {
    public final String first;
    public final String second;
    public static final NamePairCompanion Companion = new NamePairCompanion();

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public NamePair(int seen1, String first, String second) {
        // Both fields are required
        if (3 != (seen1 & 3)) {
            // The error uses the descriptor of GeoTrackTagsSerializer.instance, which is the
            // serializer NamePairCompanion returns.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, GeoTrackTagsSerializer.instance.getDescriptor());
            throw null;
        }
        this.first = first;
        this.second = second;
    }

}
