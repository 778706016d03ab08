/*
 * Maps each Severity ordinal to a switch case: WARNING to 1, INFO to 2, every other constant to 0;
 * constants missing at run time are skipped via NoSuchFieldError.
 */
package app.ui7;

import app.severity.Severity;

public abstract class SeverityIndexMap {
   public static final int[] $SwitchMap$app$severity$Severity;

   static {
      int[] is = new int[Severity.values().length];
      try {
         is[Severity.WARNING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[Severity.INFO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$severity$Severity = is;
   }
}
