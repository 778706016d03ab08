/*
 * Lists the four account states, each paired with the string the server uses for it. It also
 * builds a serializer lazily and keeps it in a shared holder, which the companion unwraps on
 * request.
 */
package app.order.request;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public enum AccountStatus {
    ACTIVE("active"),
    RESERVE("reserve"),
    ENDED("ended"),
    UNSPECIFIED("unspecified");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final AccountStatusCompanion Companion = new AccountStatusCompanion();
    /**
     * PUBLICATION mode lets concurrent first reads each run the provider, but only one result is
     * stored and returned from then on.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(11));
    private final String serverValue;

    AccountStatus(String serverValue) {
        this.serverValue = serverValue;
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
