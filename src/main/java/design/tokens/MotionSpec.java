/*
 * Names six motion specs, spatial and effects, each in default, fast and slow, and caches their
 * entries list.
 */
package design.tokens;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum MotionSpec {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
