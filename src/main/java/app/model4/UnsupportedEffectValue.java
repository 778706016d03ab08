/*
 * A serializable entry for effect values of unknown kind. It holds a RawProperty plus an optional
 * name, index and match name, all mutable. Its serializer fills it through the mask constructor.
 */
package app.model4;

import app.lottie.serializer.AnimatedProperty;
import app.lottie.serializer.RawProperty;
import app.order.request.DescriptorProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnsupportedEffectValue implements IndexedEntry<RawProperty> {
    public static final UnsupportedEffectValueSerializerHolder Companion = new UnsupportedEffectValueSerializerHolder();
    /**
     * Only slot 3, for value, has a lazily built serializer; the serializer uses built-ins for the
     * other slots.
     */
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(23))};
    public String matchName;
    public String name;
    public Integer index;
    public RawProperty value;

    /**
     * Bits are 1 name, 2 index, 4 matchName and 8 value; each unset bit leaves its field null.
     */
    public UnsupportedEffectValue(int i, Integer num, String str, String str2, RawProperty rawProperty) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.index = null;
        } else {
            this.index = num;
        }
        if ((i & 4) == 0) {
            this.matchName = null;
        } else {
            this.matchName = str2;
        }
        if ((i & 8) == 0) {
            this.value = null;
        } else {
            this.value = rawProperty;
        }
    }

    /**
     * Leaves every field null for later assignment.
     */
    public UnsupportedEffectValue() {
    }

    @Override // app.model4.IndexedEntry
    public final IndexedEntry copy() {
        // Mask 15 is 1+2+4+8, so all four fields carry over, nulls included; the RawProperty
        // itself is shared, not copied.
        return new UnsupportedEffectValue(15, this.index, this.name, this.matchName, this.value);
    }

    @Override // app.model4.IndexedEntry
    public final String getName() {
        return this.name;
    }

    @Override // app.model4.IndexedEntry
    public final AnimatedProperty getValue() {
        return this.value;
    }

    @Override // app.model4.IndexedEntry
    public final Integer getIndex() {
        return this.index;
    }

    @Override // app.model4.IndexedEntry
    public final String getMatchName() {
        return this.matchName;
    }
}
