/*
 * Holds an optional list of NorvifenResponseItem values whose list serializer is created lazily.
 */
package logistics.entities;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class NorvifenResponse {
    public final List<NorvifenResponseItem> data;
    public static final NorvifenResponseCompanion Companion = new NorvifenResponseCompanion();
    public static final Lazy[] serializers;

    /**
     * When bit 0 of seen1 is clear, data is null whatever list was passed.
     */
    public NorvifenResponse(List data, int seen1) {
        if ((seen1 & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    static {
        // PUBLICATION mode may build the serializer more than once under concurrent first use, but
        // it keeps a single value.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(NorvifenResponseItemSerializer.INSTANCE))};
    }
}
