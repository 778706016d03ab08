package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum PostDepartureAction {
    None,
    DepartPoint,
    CompleteTask,
    GoBackAndContinueWork,
    DepartPointAndContinueWork;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
