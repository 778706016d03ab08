/*
 * Arithmetic in the prime field of 929 elements, where multiplication and inversion use tables of
 * the powers of 3 and of their logarithms.
 */
package galois.field;

import app.core3.Holder;

public final class GaloisField929 {
   public static final GaloisField929 instance = new GaloisField929();
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final Holder zero;
   public final Holder one;

   public GaloisField929() {
      int tmp = 1;

      int i;
      // powers of 3 modulo 929
      for(i = 0; i < 929; ++i) {
         this.expTable[i] = tmp;
         // tmp stays below 929, so tmp * 3 is at most 2784 and fits an int.
         tmp = tmp * 3 % 929;
      }

      // discrete logarithms, the inverse of expTable
      for(i = 0; i < 928; ++i) {
         // Stopping before 928 keeps logTable[1] at 0, since expTable[928] is 1 again.
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new Holder(this, new int[]{0});
      this.one = new Holder(this, new int[]{1});
   }

   public final int add(int a, int b) {
      // Inputs in 0..928 sum to at most 1856, so one remainder suffices: 900 + 50 gives 21.
      return (a + b) % 929;
   }

   public final int multiply(int a, int b) {
      if (a != 0 && b != 0) {
         // Logs add modulo 928, the count of nonzero elements: multiply(3, 9) uses logs 1 and 2
         // and returns expTable[3] = 27.
         return this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
      } else {
         return 0;
      }
   }

   public final int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      } else {
         // Since 3^928 is 1, inverse(3) is expTable[927]; inverse(1) reads expTable[928], which is
         // 1.
         return this.expTable[928 - this.logTable[a]];
      }
   }
}
