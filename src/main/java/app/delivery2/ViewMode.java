package app.delivery2;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum ViewMode {
    Route,
    Issues,
    Hidden,
    ;
    
    private static final EnumEntries entries = new EnumEntriesList(values());
}
