/*
 * Serializable enum of two genders. Its serializer comes lazily from EnumClassProvider(4) in
 * PUBLICATION mode, so racing first calls may build it more than once, but only one value is
 * published. The companion returns that value.
 */
package app.model3;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum Gender {

    Male, Female;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GenderCompanion Companion = new GenderCompanion();
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(4));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    Gender() {
    }
}
