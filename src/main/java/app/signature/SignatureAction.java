package app.signature;

import app.support.AppSupportUtils;

import gt.Serializable;

import ro.Lazy;
import ro.LazyThreadSafetyMode;

import yo.EnumEntries;
import yo.EnumEntriesList;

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
