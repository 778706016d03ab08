/*
 * Serializable enum of two actions. Its serializer is built lazily by EnumClassProvider(3) in
 * PUBLICATION mode: racing first calls may each run the provider, but every reader sees one
 * published value. The companion unwraps that value.
 */
package app.model3;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum BottomSheetAction {

    PRIMARY_BOTTOM_SHEET,
    HANDLE_INPUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final BottomSheetActionCompanion Companion = new BottomSheetActionCompanion();
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(3));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    BottomSheetAction() {
    }
}
