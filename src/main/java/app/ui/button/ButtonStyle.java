/*
 * Names fourteen button styles and provides a lazily created kotlinx.serialization enum serializer
 * for them.
 */
package app.ui.button;

import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum ButtonStyle {
    Primary,
    InvertedPrimary,
    InvertedSecondary,
    Secondary,
    SecondaryColored,
    SecondaryDanger,
    Tertiary,
    TertiaryDanger,
    Buy,
    WhiteConst,
    LightDanger,
    NeutralDanger,
    NeutralDefault,
    NeutralLight;

    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The serializer gets values() in declaration order under a fixed serial-name string, so
     * renaming this enum leaves the serial name unchanged.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.designSystem.components.ButtonType", values()));

    public static final Lazy getCachedSerializer() {
        return $cachedSerializer$delegate;
    }

    ButtonStyle() {
    }
}
