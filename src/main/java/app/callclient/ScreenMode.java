/*
 * Three screen modes; ScreenModeLambda switches the view state between MAIN and EXTRA.
 */
package app.callclient;

public enum ScreenMode {
    DEFAULT, MAIN, EXTRA;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
