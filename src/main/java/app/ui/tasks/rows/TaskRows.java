package app.ui.tasks.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.content.blocks.FaqSection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Java entry to the FAQ section row of app/ui/tasks/rows, in the call form of the R8 bodies (explicit composer). */
public final class TaskRows {
    private TaskRows() {
    }

    /**
     * TaskRow: a FAQ section with its questions; a null modifier is none. The flag and the two trailing
     * ints are the call's defaults mask and are not read.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void taskRow(Modifier modifier, FaqSection section, Set<String> openIds, boolean flag, Function1 onToggle,
            Function1 onLink, Function1 onFile, Function1 onAll, Composer composer, int changed, int defaults) {
        TaskRowViewsKt.TaskRow(modifier == null ? Modifier.Companion : modifier, section, openIds, onToggle, onLink, onFile,
                onAll, composer, 0);
    }
}
