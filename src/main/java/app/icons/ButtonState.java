/*
 * Enum of three button states, Default, Hover and Pressed, marked for kotlinx.serialization; its
 * EnumSerializer is built lazily on first use and reached through
 * ButtonStateCompanion.serializer().
 */
package app.icons;

import kotlin.LazyKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum ButtonState {
    Default,
    Hover,
    Pressed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ButtonStateCompanion Companion = new ButtonStateCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
     * gets the one value that was stored.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("ru.wb.quatalio.ui.components.ActiveState", values()));

    public static final Lazy getSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    ButtonState() {
    }
}
