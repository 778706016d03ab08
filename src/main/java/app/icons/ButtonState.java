package app.icons;

import kotlin.LazyKt;
import app.resources3.ResourceSupplier;


import enums.EnumEntries;

import enums.EnumEntriesList;

import lang.Lazy;

import lang.LazyMode;

import serialization.Serializable2;

/**
 * Constant order sets the ordinals (Default 0, Hover 1, Pressed 2); reordering changes any stored
 * or serialized ordinal.
 */
@Serializable2
public enum ButtonState {
    Default,
    Hover,
    Pressed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ButtonStateCompanion Companion = new ButtonStateCompanion();
    /**
     * PUBLICATION mode lets racing threads each compute the value, but only the first result is
     * kept and shared.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyMode.PUBLICATION,
            new ResourceSupplier(3));

    public static final Lazy getSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    ButtonState() {
    }
}
