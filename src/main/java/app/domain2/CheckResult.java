/*
 * Declares three check outcomes. At class load it builds their entries list, a companion and a
 * lazily created enum serializer that uses a fixed serial name.
 */
package app.domain2;

import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum CheckResult {

    FIXED,
    NOT_FIXED,
    CHANGED;

    private static final EnumEntries entries;

    /**
     * Assigned in the static block after entries; CheckResultCompanion.serializer() reads
     * cachedSerializer through the enum.
     */
    public static final CheckResultCompanion Companion;
    private static final Lazy cachedSerializerDelegate;

    static {
        CheckResult[] enumValues = values();

        entries = EnumEntriesKt.enumEntries(enumValues);
        Companion = new CheckResultCompanion();
        // In PUBLICATION mode, concurrent first calls may each build an EnumSerializer, but only
        // the first result is kept and returned from then on. values() supplies the three
        // constants in declaration order.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.pelraRel.domain.entities.waybill.models.CheckResultsDeliveryActDomain", values()));
    }

    public static final Lazy cachedSerializer() {
        return CheckResult.cachedSerializerDelegate;
    }
}
