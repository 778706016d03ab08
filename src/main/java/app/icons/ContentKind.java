/*
 * Serializable enum with two constants, DIGITS and LETTERS. Its serializer is built once on demand
 * and handed out through the static Companion provider.
 */
package app.icons;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum ContentKind {
    DIGITS,
    LETTERS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ContentSerializerProvider Companion = new ContentSerializerProvider();

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * finished EnumSerializer is kept and returned to every caller.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.quatalio.ui.components.CarNumberKeyboardType", values()));

    public static final Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }

}
