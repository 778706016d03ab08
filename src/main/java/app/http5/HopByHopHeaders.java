/*
 * Holds the header names Transfer-Encoding and Upgrade in a fixed-size list backed by an array, so
 * add or remove throws.
 */
package app.http5;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {
   public static final List hopByHop;

   static {
      List list = Arrays.asList(new String[]{"Transfer-Encoding", "Upgrade"});
      list.getClass();
      hopByHop = list;
   }
}
