/*
 * Wraps one required int task type, with value equality and a readable text form. One constructor
 * checks a decoder's presence mask, and the other takes the value directly.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TaskTypeWarehouseRequest {
    public static final TaskTypeWarehouseRequestCompanion Companion = new TaskTypeWarehouseRequestCompanion();
    public final int taskType;

    public TaskTypeWarehouseRequest(int seenMask, int taskType) {
        // Bit 1 must be set, since task type is the only element. Otherwise
        // throwMissingFieldException runs, and throw null ends the branch so that the final field
        // is definitely assigned.
        if (1 == (seenMask & 1)) {
            this.taskType = taskType;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TaskTypeWarehouseRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskTypeWarehouseRequest)) {
            return false;
        }
        return this.taskType == ((TaskTypeWarehouseRequest) obj).taskType;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, which is consistent with equals comparing only
        // taskType.
        return this.taskType;
    }

    @Override
    public final String toString() {
        // For example, a task type of 3 gives TaskTypeWarehouseRequest(taskType=3).
        return "TaskTypeWarehouseRequest(taskType=" + this.taskType + ")";
    }

    /**
     * This constructor takes no mask and stores the value as given.
     */
    public TaskTypeWarehouseRequest(int taskType) {
        this.taskType = taskType;
    }
}
