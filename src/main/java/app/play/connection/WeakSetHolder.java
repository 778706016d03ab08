/*
 * Abstract holder whose static initializer builds a set backed by a WeakHashMap.
 */
package app.play.connection;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
   static {
      Collections.newSetFromMap(new WeakHashMap<>());
   }
}
