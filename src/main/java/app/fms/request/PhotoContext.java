/*
 * Declares three photo contexts and builds their serializer once, on first request, pairing each
 * constant by position with a prefixed serial name.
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
public enum PhotoContext {
    UNSPECIFIED,
    PICKUP,
    RETURN;

    private static final EnumEntries entries;
    public static final PhotoContextCompanion Companion = new PhotoContextCompanion();
    /**
     * The names and the null annotation slots match values() by position, so PICKUP, the second
     * constant, is written as PHOTO_CONTEXT_PICKUP. A new constant needs an entry at the same
     * position in both arrays. PUBLICATION mode lets racing threads run the initializer, but every
     * caller then sees one shared result.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.PhotoContext", values(), new String[]{"PHOTO_CONTEXT_UNSPECIFIED", "PHOTO_CONTEXT_PICKUP", "PHOTO_CONTEXT_RETURN"}, new Annotation[][]{null, null, null}));

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
