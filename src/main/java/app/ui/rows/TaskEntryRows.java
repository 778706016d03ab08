package app.ui.rows;

import androidx.compose.runtime.Composer;
import app.model.tasks.TaskEntry;
import kotlin.jvm.functions.Function1;

/** Java entries to the task entry rows of app/ui/rows, in the call form of the R8 bodies (explicit composer). */
public final class TaskEntryRows {
    private TaskEntryRows() {
    }

    /** TaskEntryRow: an entry of a task list (RouteContent kind 3). */
    @SuppressWarnings("unchecked")
    public static void taskEntryRow(TaskEntry entry, Object onOpen, Object onSecond, Composer composer, int changed) {
        TaskEntryRowViewKt.TaskEntryRow(entry, (Function1<Object, Object>) onOpen, (Function1<Object, Object>) onSecond,
                composer, 0);
    }
}
