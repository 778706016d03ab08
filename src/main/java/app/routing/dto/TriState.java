/*
 * TriState has three constants and a serializer that is built lazily from values() under the name
 * app.routing.dto.TriState. TriStateCompanion reaches that serializer through getCachedSerializer.
 */
package app.routing.dto;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum TriState {
    DEFAULT,
    FALSE,
    TRUE;
    /**
     * In PUBLICATION mode, threads racing on first access may each build a serializer, but every
     * caller receives the first one stored.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("app.routing.dto.TriState", values()));
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TriStateCompanion Companion = new TriStateCompanion();

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
