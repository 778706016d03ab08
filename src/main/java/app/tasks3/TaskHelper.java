/*
 * Holds a single MultiTypeDelegate created with the constant 18, exposed as taskSource.
 */
package app.tasks3;

import dispatch.MultiTypeDelegate;

public final class TaskHelper {
   public final MultiTypeDelegate taskSource = new MultiTypeDelegate(18);
}
