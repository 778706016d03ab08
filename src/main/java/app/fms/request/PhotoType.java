package app.fms.request;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

/**
 * Serializable enum whose serializer is created on demand rather than at class load.
 */
@Serializable
public enum PhotoType {
    UNSPECIFIED,
    EXTERIOR,
    INTERIOR,
    INSTRUMENT_PANEL,
    DEFECT;

    private static final EnumEntries entries;
    public static final PhotoTypeCompanion Companion = new PhotoTypeCompanion();
    /**
     * PUBLICATION mode lets racing threads compute the serializer while all of them see a single
     * published value.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(4));

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
