/*
 * Holds a tareCount together with its ReturnBoxKind. The mask constructor is used by
 * ReturnBoxesTypeStoreSerializer.deserialize and throws unless both elements were decoded; the
 * plain constructor sets the fields directly. Equality, hashing and toString use both fields. The
 * static serializers array lazily creates the enum serializer that the serializer uses for element
 * 1.
 */
package app.store;

import app.cart.model.ReturnBoxKind;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ReturnBoxesTypeStore {
    public static final ReturnBoxesTypeStoreCompanion Companion = new ReturnBoxesTypeStoreCompanion();
    public final int tareCount;
    public final ReturnBoxKind tareType;
    /**
     * Only index 1 holds a serializer: an EnumSerializer over ReturnBoxKind.values(), created on
     * the first getValue call and then reused.
     */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", ReturnBoxKind.values()))};

    /**
     * Both bits (mask 3) are required; for example, mask 2, where tareCount is absent, gives 3 !=
     * 2 and throws.
     */
    public ReturnBoxesTypeStore(int mask, int tareCount, ReturnBoxKind tareType) {
        if (3 != (mask & 3)) {
            // always throws
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ReturnBoxesTypeStoreSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tareCount = tareCount;
        this.tareType = tareType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnBoxesTypeStore)) {
            return false;
        }
        ReturnBoxesTypeStore returnBoxesTypeStore = (ReturnBoxesTypeStore) obj;
        // Equal only when the counts match and the tareType constants are identical.
        return this.tareCount == returnBoxesTypeStore.tareCount && this.tareType == returnBoxesTypeStore.tareType;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * tareCount + tareType.hashCode(); for example, a count of 2 contributes
        // 62 before the enum hash is added.
        return this.tareType.hashCode() + (Integer.hashCode(this.tareCount) * 31);
    }

    @Override
    public final String toString() {
        return "ReturnBoxesTypeStore(tareCount=" + this.tareCount + ", tareType=" + this.tareType + ")";
    }

    public ReturnBoxesTypeStore(int tareCount, ReturnBoxKind tareType) {
        this.tareCount = tareCount;
        this.tareType = tareType;
    }
}
