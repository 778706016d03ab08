package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Tone {
    Primary,
    Secondary,
    Success,
    Warning,
    Danger,
    WhiteConst,
    Custom;

    private static final EnumEntries entries = new EnumEntriesList(values());
}
