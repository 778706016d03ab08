/*
 * Lists five button sizes from Nano to Large and offers a kotlinx.serialization enum serializer
 * for them, built on first use.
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
public enum ButtonSize {
    Nano,
    ExtraSmall,
    Small,
    Medium,
    Large;

    public static final ButtonSizeCompanion Companion = new ButtonSizeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but after that every
     * caller sees the single published one.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.designSystem.components.ButtonSize", values()));

    public static final Lazy getCachedSerializer() {
        return $cachedSerializer$delegate;
    }

    ButtonSize() {
    }
}
