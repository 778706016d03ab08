/*
 * Holds one shared SortRule built with the argument 5.
 */
package syrodex;

import sorting.SortRule;

public abstract class PupDefaults {
   public static final SortRule pool = new SortRule(5);
}
