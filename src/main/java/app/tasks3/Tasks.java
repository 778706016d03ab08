/*
 * Shared executors for task code: a SimpleExecutor and a SwitchingExecutor, each created once.
 */
package app.tasks3;

import app.ui6.SimpleExecutor;
import app.ui6.SwitchingExecutor;

public abstract class Tasks {
   public static final SimpleExecutor DIRECT_EXECUTOR = new SimpleExecutor(2);
   public static final SwitchingExecutor SHARED_EXECUTOR = new SwitchingExecutor(3);
}
