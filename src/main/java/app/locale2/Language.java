/*
 * Serializable enum of the nine languages whose constant Translations.currentLanguage holds to
 * choose text. One serializer is built lazily, on first request through the companion, and its
 * serial name comes from a fixed string, not from this class name.
 */
package app.locale2;

import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum Language {
    RU,
    EN,
    HY,
    KA,
    KK,
    TR,
    TJ,
    UZ,
    KY;

    public static final LanguageCompanion Companion = new LanguageCompanion();

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * In PUBLICATION mode concurrent first callers may each run the initializer, but only one
     * serializer is kept and returned afterwards.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.resources.Languages", values()));

    public static final Lazy getSerializer() {
        return cachedSerializerDelegate;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
