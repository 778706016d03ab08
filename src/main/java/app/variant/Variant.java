/*
 * Declares five variant constants marked serializable. The kotlinx serializer is built lazily from
 * values() and reached through Companion.serializer(), and entries exposes the constants as a list
 * in declaration order.
 */
package app.variant;

import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum Variant {

    PRIMARY,
    SECONDARY,
    SUCCESS,
    WARNING,
    DANGER;

    private static final EnumEntries<Variant> entries =
            EnumEntriesKt.enumEntries(values());

    public static final VariantCompanion Companion = new VariantCompanion();
    /**
     * PUBLICATION mode may let racing threads each build a serializer, but only one result is
     * published. EnumSerializer encodes constants by name, so renaming a constant changes the
     * encoded form.
     */
    private static final Lazy cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.quatalio.ui.components.bottomSheet.IconColorType", values()));

    public static final Lazy getCachedSerializerDelegate() {
        return cachedSerializerDelegate;
    }
}
