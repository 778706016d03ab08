/*
 * Holds two lookup tables, built once when the class loads, that turn an enum constant's ordinal
 * into a small case number for switches over CollectionState and DataCollectionStatus.
 */
package app.unloading;

import app.scan5.DataCollectionStatus;

public abstract class CategoryState {
    public static final int[] $SwitchMap$kj0$CollectionState;
    public static final int[] $SwitchMap$wx$DataCollectionStatus;

    static {
        // Numbers start at 1 because an unassigned slot stays 0, which matches no case: COLLECTED
        // maps to 1, MISSING to 2, UNAVAILABLE to 3.
        int[] collectionStates = new int[CollectionState.values().length];
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of stopping class setup.
        try {
            collectionStates[CollectionState.COLLECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionStates[CollectionState.MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionStates[CollectionState.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kj0$CollectionState = collectionStates;
        // Same scheme for DataCollectionStatus, numbered 1 to 4 in the order NOT_REQUIRED,
        // COLLECTED, INCOMPLETE, UNKNOWN.
        int[] collectionStatuses = new int[DataCollectionStatus.values().length];
        try {
            collectionStatuses[DataCollectionStatus.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionStatuses[DataCollectionStatus.COLLECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionStatuses[DataCollectionStatus.INCOMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectionStatuses[DataCollectionStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wx$DataCollectionStatus = collectionStatuses;
    }
}
