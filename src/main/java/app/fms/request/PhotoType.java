/*
 * Declares five photo types and builds their serializer lazily, pairing each constant by position
 * with a prefixed serial name.
 */
package app.fms.request;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import java.lang.annotation.Annotation;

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
     * The order of values() fixes the pairing, so INSTRUMENT_PANEL, the fourth constant, is
     * written as PHOTO_TYPE_INSTRUMENT_PANEL, and the annotation array holds one null per
     * constant. Adding a constant means extending both arrays at the same position. In PUBLICATION
     * mode the initializer may run on more than one thread, but all callers get the first stored
     * serializer.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.PhotoType", values(), new String[]{"PHOTO_TYPE_UNSPECIFIED", "PHOTO_TYPE_EXTERIOR", "PHOTO_TYPE_INTERIOR", "PHOTO_TYPE_INSTRUMENT_PANEL", "PHOTO_TYPE_DEFECT"}, new Annotation[][]{null, null, null, null, null}));

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
