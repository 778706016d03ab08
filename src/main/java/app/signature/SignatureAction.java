/*
 * Lists the three signature actions and serializes them under wire names that differ from the
 * constant names. Its serializer is built lazily and reached through Companion.
 */
package app.signature;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import java.lang.annotation.Annotation;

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
    /**
     * PUBLICATION mode may let concurrent first calls each build a serializer, but only the first
     * result is kept. Wire names match constants by position.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("ru.wb.api.pelraRel.data.network.entities.pelraRel.SignatureAction", values(), new String[]{"SIGN_ACTION_UNSPECIFIED", "SIGN_ACTION_ACCEPTED", "SIGN_ACTION_CHECKED"}, new Annotation[][]{null, null, null}));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    SignatureAction() {
    }
}
