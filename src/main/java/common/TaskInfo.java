/*
 * Bundles a TaskStatus, a raw item list, a TaskHolder and a label, all stored by reference as
 * passed; DEFAULT_INDEX is a public constant 0.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskInfo {
    public final TaskStatus status;
    public final List items;
    public final TaskHolder details;
    public final String label;
    public static final int DEFAULT_INDEX = 0;

    public TaskInfo(TaskStatus status, List items, TaskHolder details, String label) {
        this.status = status;
        this.items = items;
        this.details = details;
        this.label = label;
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
