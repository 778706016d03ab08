/*
 * Holds a request made of a NamePair of tags and a list called path, both of which must be present
 * when decoding. The decoding constructor checks a presence bit mask against 3 and raises the
 * library's missing-field error if either bit is absent. The list serializer is kept in a lazily
 * built array so it is only created on first use.
 */
package logistics.entities;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeoTrackRequest {

    public static final GeoTrackRequestCompanion Companion = new GeoTrackRequestCompanion();

    /**
     * Index 0 is null because tags use GeoTrackTagsSerializer directly; PUBLICATION mode lets
     * threads race to build the list serializer, but one shared value is used after that.
     */
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(GetTrackPositionSerializer.INSTANCE))};

    public final NamePair tags;

    public final List path;

    // i is the bit mask of fields present in the decoded input; both are required
    public GeoTrackRequest(int i, NamePair namePair, List list) {
        // Example: only tags present gives mask 1, and 1 & 3 = 1, not 3, so the error names path
        // as missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GeoTrackRequestSerializer.instance.getDescriptor());
            throw null;
        }
        this.tags = namePair;
        this.path = list;
    }

    /**
     * Builds the request directly in code; it skips the presence check because both values are
     * given.
     */
    public GeoTrackRequest(NamePair tags, ArrayList path) {
        this.tags = tags;
        this.path = path;
    }
}
