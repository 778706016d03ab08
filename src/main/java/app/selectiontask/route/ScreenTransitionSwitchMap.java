/*
 * Maps each ScreenTransition ordinal to a fixed case number from 1 to 3, so a switch can branch on
 * a stable int.
 */
package app.selectiontask.route;

// Switch labels for ScreenTransition, indexed by ordinal.
public abstract class ScreenTransitionSwitchMap {
   public static final int[] $SwitchMap$app$selectiontask$route$ScreenTransition;

   static {
      int[] map = new int[ScreenTransition.values().length];
      // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays 0,
      // which matches no case.
      try {
         map[ScreenTransition.ScToPup.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ScreenTransition.ScToSc.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ScreenTransition.SelectionTask.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$selectiontask$route$ScreenTransition = map;
   }
}
