/*
 * Holds a tareId together with its ReturnBoxKind. The mask constructor serves deserialization and
 * demands both elements, checking them against ReturnBoxesIdStoreSerializer's descriptor; the
 * plain constructor is for direct creation. Equality, hashing and toString cover both fields, and
 * the static serializers array builds the enum serializer for element 1 on first use.
 */
package app.store;

import app.cart.model.ReturnBoxKind;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ReturnBoxesIdStore {
    public static final ReturnBoxesIdStoreCompanion Companion = new ReturnBoxesIdStoreCompanion();
    public final long tareId;
    public final ReturnBoxKind tareType;
    /**
     * Index 0 is null because the long element needs no shared serializer. Index 1 lazily builds
     * an EnumSerializer over ReturnBoxKind.values() in declaration order.
     */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", ReturnBoxKind.values()))};

    /**
     * A mask of 3 means both bits are set. For example, mask 1 (tareType absent) fails the check
     * and reaches throwMissingFieldException.
     */
    public ReturnBoxesIdStore(int mask, long tareId, ReturnBoxKind tareType) {
        if (3 != (mask & 3)) {
            // always throws
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ReturnBoxesIdStoreSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tareId = tareId;
        this.tareType = tareType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnBoxesIdStore)) {
            return false;
        }
        ReturnBoxesIdStore returnBoxesIdStore = (ReturnBoxesIdStore) obj;
        // tareType is compared with ==, which works for enum constants.
        return this.tareId == returnBoxesIdStore.tareId && this.tareType == returnBoxesIdStore.tareType;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(tareId) + tareType.hashCode(), consistent with equals over the
        // same two fields.
        return this.tareType.hashCode() + (Long.hashCode(this.tareId) * 31);
    }

    @Override
    public final String toString() {
        return "ReturnBoxesIdStore(tareId=" + this.tareId + ", tareType=" + this.tareType + ")";
    }

    public ReturnBoxesIdStore(long tareId, ReturnBoxKind tareType) {
        this.tareId = tareId;
        this.tareType = tareType;
    }
}
