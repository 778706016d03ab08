package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum BadgeVariant {

    Neutral,
    Brand,
    Success,
    Warning,
    Danger,
    Custom;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
