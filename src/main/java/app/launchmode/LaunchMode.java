/*
 * Lists four launch modes as a serializable enum whose EnumSerializer is created lazily and shared
 * through getCachedSerializer and the companion.
 */
package app.launchmode;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum LaunchMode {

    NEW, REPLACE, SINGLE_TOP, DETECT;


    LaunchMode() {
    }

    // The serializer is only built on first access
    private static final Lazy cachedSerializer = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.externaldrive.navigation.NavigationTypes", values()));
    public static final LaunchModeCompanion Companion = new LaunchModeCompanion();

    /**
     * PUBLICATION mode lets threads race to build it, but every caller then gets the first stored
     * result.
     */
    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }
}
