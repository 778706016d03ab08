/*
 * Converts between TaskType and backend codes: fromCode reads a nullable Integer and toCode writes
 * a digit string. The mapping is not symmetric: codes 2, 5 and 6 all read as SC_SC, while SC_SC
 * always writes "2".
 */
package app.cart.model;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps task types to and from their backend codes.
 */
public abstract class TaskTypeMapper {
    public static final TaskType DEFAULT_TASK_TYPE = TaskType.FROM_WAREHOUSE;

    /**
     * Checks run from 0 outward: 0 gives FROM_WAREHOUSE, 1 gives TO_WAREHOUSE and 2 gives SC_SC. 5
     * skips the throw and reaches the SC_SC return, and so does 6 once the 5 check fails. null and
     * every other value reach the throw.
     */
    public static final TaskType fromCode(Integer taskType) {
        try {
            if (taskType == null || taskType.intValue() != 0) {
                if (taskType == null || taskType.intValue() != 1) {
                    if (taskType == null || taskType.intValue() != 2) {
                        if (taskType == null || taskType.intValue() != 5) {
                            if (taskType == null || taskType.intValue() != 6) {
                                throw new Exception("Unknown TaskType");
                            }
                        }
                        return TaskType.SC_SC;
                    }
                    return TaskType.SC_SC;
                }
                return TaskType.TO_WAREHOUSE;
            }
            return TaskType.FROM_WAREHOUSE;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final String toCode(TaskType taskType) {
        // A null taskType fails in the switch itself with NullPointerException; none of the
        // current constants reaches the default branch.
        switch (taskType) {
            case FROM_WAREHOUSE:
                return "0";
            case TO_WAREHOUSE:
                return "1";
            case SC_SC:
                return "2";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Rethrows the given throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
