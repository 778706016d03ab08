/*
 * At class load, fills an int table indexed by VerificationStatus ordinal: VERIFIED gets 1,
 * VERIFYING gets 2, and any other constant keeps 0.
 */
package app.coroutines3;

import app.cart.model.VerificationStatus;

// Ordinal lookup table for switches over VerificationStatus.
public abstract class VerificationStatusMap {
   public static final int[] $SwitchMap$verification$VerificationStatus;

   static {
      int[] mapping = new int[VerificationStatus.values().length];
      // Each assignment is guarded so a constant absent at run time leaves its slot 0 instead of
      // failing class initialization.
      try {
         mapping[VerificationStatus.VERIFIED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[VerificationStatus.VERIFYING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$verification$VerificationStatus = mapping;
   }
}
