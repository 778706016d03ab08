/*
 * Serializable set of build modes whose serializer is reached through Companion and a lazily built
 * delegate.
 */
package app.model3;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

@Serializable
public enum BuildMode {

    RELEASE,
    DEBUG,
    SKIP_CHECK_LOCATION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ScreenCompanion Companion = new ScreenCompanion();
    /**
     * Built on the first getValue. Under a race PUBLICATION mode may run the provider more than
     * once, but it publishes one result.
     */
    private static final Lazy cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new EnumClassProvider(0));

    public static EnumEntries getEntries() { return entries; }
    public static Lazy getSerializerDelegate() { return cachedSerializerDelegate; }
}
