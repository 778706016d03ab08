package app.signature;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum SignatureAction {
    UNSPECIFIED,
    ACCEPTED,
    CHECKED;

    private static final EnumEntries entryList = EnumEntriesKt.enumEntries(values());
    public static final SignatureActionCompanion Companion = new SignatureActionCompanion();
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderRegistry(0));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    SignatureAction() {
    }
}
