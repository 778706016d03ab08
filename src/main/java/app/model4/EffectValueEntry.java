/*
 * A serializable effect value entry whose value is a ResponseText, with an optional name, match
 * name and index. Deserialization goes through the mask constructor, and copy goes through the
 * plain one.
 */
package app.model4;

import app.lottie.serializer.AnimatedProperty;
import app.lottie.serializer.ResponseText;
import kotlinx.serialization.Serializable;

@Serializable
public final class EffectValueEntry implements IndexedEntry<ResponseText> {
    public static final EffectSerializerHolder Companion = new EffectSerializerHolder();
    public final String matchName;
    public final String name;
    public final Integer index;
    public final ResponseText value;

    /**
     * Bits mark which fields arrived: 1 value, 2 name, 4 matchName, 8 index. None is required, and
     * each missing one becomes null; mask 5, for example, keeps only value and matchName. The
     * parameter order differs from the bit order.
     */
    public EffectValueEntry(int i, ResponseText responseText, String str, String str2, Integer num) {
        if ((i & 1) == 0) {
            this.value = null;
        } else {
            this.value = responseText;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.matchName = null;
        } else {
            this.matchName = str2;
        }
        if ((i & 8) == 0) {
            this.index = null;
        } else {
            this.index = num;
        }
    }

    public EffectValueEntry(ResponseText responseText, String str, String str2, Integer num) {
        this.value = responseText;
        this.name = str;
        this.matchName = str2;
        this.index = num;
    }

    @Override // app.model4.IndexedEntry
    public final IndexedEntry copy() {
        // Only the ResponseText is copied, through its own copy; the name, match name and index
        // objects are shared with the original.
        ResponseText mergePaintWith = this.value;
        return new EffectValueEntry(mergePaintWith != null ? mergePaintWith.copy() : null, this.name, this.matchName, this.index);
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
    public final String getMatchName() {
        return this.matchName;
    }

    @Override // app.model4.IndexedEntry
    public final Integer getIndex() {
        return this.index;
    }
}
