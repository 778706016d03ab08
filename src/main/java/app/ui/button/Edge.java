/*
 * Five edge values, serializable through kotlinx.serialization with an EnumSerializer built lazily
 * under a fixed serial name. PositionCompanion.serializer returns that same cached instance.
 */
package app.ui.button;

import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum Edge {
    Start,
    Top,
    End,
    Bottom,
    All;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PositionCompanion Companion = new PositionCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one instance
     * is published and kept.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.designSystem.components.RoundedCorners", values()));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
