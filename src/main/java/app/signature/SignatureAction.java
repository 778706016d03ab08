package app.signature;

import app.support.AppSupportUtils;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

@Serializable
public enum SignatureAction {
    UNSPECIFIED,
    ACCEPTED,
    CHECKED;

    private static final EnumEntries entryList = new EnumEntriesList(values());
    public static final SignatureActionCompanion Companion = new SignatureActionCompanion();
    private static final Lazy $cachedSerializer$delegate = AppSupportUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderRegistry(0));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    SignatureAction() {
    }
}
