package app.ui;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum TabPart {
    Tabs,
    Divider,
    Indicator;

    /**
     * Built once from values(), so entries keep declaration order: Tabs, Divider, Indicator.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    TabPart() {
    }
}
